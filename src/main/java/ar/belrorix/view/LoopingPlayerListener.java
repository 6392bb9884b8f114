package ar.belrorix.view;

import android.media.MediaPlayer;

import li.yapp.ar.presentation.view.YLARSnapFragment;

public final class LoopingPlayerListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = YLARSnapFragment.stability;
        // Set once the player is prepared, so playback repeats.
        mediaPlayer.setLooping(true);
    }
}
