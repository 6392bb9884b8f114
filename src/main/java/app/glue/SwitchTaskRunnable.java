/*
 * Runnable whose main task, taken for any kind above 2, wires video playback into a GL view: it
 * creates a SurfaceTexture on a new video texture id, gives the activity's player a Surface over
 * it, starts playback, and queues a GL task carrying the texture and the player's current video
 * format onto the binding's multimedia view. The player is optional at each step, but the binding
 * must be initialized.
 */
package app.glue;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.databinding.ActivityAuthBinding;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import render.QueuedGlTask;

public final class SwitchTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // The kind selects which of the bundled tasks runs against the target.
    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds 0 and 2 were a CameraX capture step (gone from camera-core 1.6.1) and a task of a library not among
            // these dependencies; nothing here makes them, so they do nothing.
            case 0:
                return;
            case 1:
                Objects.requireNonNull(this.target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 2:
                return;
            default:
                YLAuthActivity activity = (YLAuthActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SurfaceTexture surfaceTexture = new SurfaceTexture(YLAuthActivity.GLSupport.INSTANCE.createVideoTextureId());
                ExoPlayer player = activity.player;
                if (player != null) {
                    player.setVideoSurface(new Surface(surfaceTexture));
                }
                // The player field is re-read before each use, so a null player just skips that
                // step.
                ExoPlayer currentPlayer = activity.player;
                if (currentPlayer != null) {
                    currentPlayer.setPlayWhenReady(true);
                }
                ExoPlayer videoPlayer = activity.player;
                // Format is null when there is no player or no video format is selected yet; the
                // queued task receives it either way.
                Format format = videoPlayer != null ? videoPlayer.getVideoFormat() : null;
                ActivityAuthBinding activityAuthBinding = activity.binding;
                if (activityAuthBinding != null) {
                    // The GL task is queued only after the player already has the surface and is
                    // set to play.
                    activityAuthBinding.multimedia.queueEvent(new QueuedGlTask(4, surfaceTexture, format));
                    return;
                } else {
                    // An uninitialized binding throws here, after the player was already given the
                    // surface and started.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
