/*
 * A Runnable carrying a kind code and two payload objects, run on a GL view's thread. Only kind 4
 * acts; any other kind runs and does nothing.
 */
package render;

import android.graphics.SurfaceTexture;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

/**
 * A task queued on a GL view's thread; the kind says which. Kind 4: the login's video background gets the texture the
 * player now draws into (app.glue.SwitchTaskRunnable queues it with the video's format, which filling the view needs not).
 */
public final class QueuedGlTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public QueuedGlTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (kind == 4) {
            // The cast throws ClassCastException unless first is a SurfaceTexture; a null passes
            // the cast.
            YLAuthActivity.GLSupport.INSTANCE.show((SurfaceTexture) first);
        }
    }
}
