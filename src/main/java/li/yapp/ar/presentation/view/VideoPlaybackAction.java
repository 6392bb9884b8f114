/*
 * When run, loops the fragment's recorded video in its video view if the recorder's output file
 * exists on disk, and otherwise asks the fragment's view model to reset its state. The fragment's
 * recorder, binding and view model are all read at call time, not at construction.
 */
package li.yapp.ar.presentation.view;

import android.widget.VideoView;

import ar.belrorix.ContentViewModel;

import ar.belrorix.view.LoopingPlayerListener;

import app.binding.items.ContentScreenBinding;

import kotlin.Unit;

import java.io.File;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class VideoPlaybackAction extends Lambda implements Function0 {

    public final YLARSnapFragment fragment;

    public VideoPlaybackAction(YLARSnapFragment yLARSnapFragment) {
        super(0);
        this.fragment = yLARSnapFragment;
    }

    @Override
    public final Object invoke() {
        boolean exists;
        YLARSnapFragment fragment = this.fragment;
        File file = fragment.videoRecorder.outputFile;
        // A null output file counts as missing and so leads to the reset branch.
        if (file != null) {
            exists = file.exists();
        } else {
            exists = false;
        }
        if (exists) {
            ContentScreenBinding contentScreenBinding = fragment.binding;
            // With the file present but no binding or no video view, nothing plays and no reset
            // happens either.
            if (contentScreenBinding != null) {
                VideoView videoView = contentScreenBinding.videoView;
                if (videoView != null) {
                    String path = null;
                    File file2 = fragment.videoRecorder.outputFile;
                    if (file2 != null) {
                        // The path passed to the player stays null if the recorder's file has
                        // become null since the existence check.
                        path = file2.getAbsolutePath();
                    }
                    videoView.setVideoPath(path);
                    videoView.setOnPreparedListener(new LoopingPlayerListener());
                    videoView.start();
                }
            }
        } else {
            ContentViewModel viewModel = fragment.getViewModel();
            if (viewModel != null) {
                // The reset is skipped when the fragment returns no view model.
                viewModel.resetState();
            }
        }
        return Unit.INSTANCE;
    }
}
