/*
 * Watches lifecycle events for one PlayerView and acts only on resume and pause, forwarding them
 * to its video surface; every other event returns without touching the view.
 */
package app.atom.preview;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.PlayerView;

// Resumes or pauses the player's GL surface with the lifecycle.
public final class PlayerViewLifecycleObserver implements LifecycleEventObserver {
    public final PlayerView playerView;

    public PlayerViewLifecycleObserver(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        PlayerView playerView = this.playerView;
        // Lifecycle.Event ordinals follow the enum order ON_CREATE, ON_START, ON_RESUME, ON_PAUSE
        // and so on, so 2 is ON_RESUME and 3 is ON_PAUSE.
        int ordinal =  event.ordinal();

        if (ordinal != 2) {
            if (ordinal == 3) {
                // Only a GLSurfaceView is paused. Any other surface view is left as it is.
                View surfaceView = playerView.getVideoSurfaceView();
                if (surfaceView instanceof GLSurfaceView) {
                    ((GLSurfaceView) surfaceView).onPause();
                    return;
                }
                return;
            }
            return;
        }
        // Reached only for ON_RESUME; as with pause, a surface that is not a GLSurfaceView, or is
        // null, is skipped.
        View surfaceView = playerView.getVideoSurfaceView();
        if (surfaceView instanceof GLSurfaceView) {
            ((GLSurfaceView) surfaceView).onResume();
        }
    }
}
