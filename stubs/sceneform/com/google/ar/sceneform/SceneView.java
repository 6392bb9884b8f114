package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceView;

/**
 * Stand-in for Sceneform's SceneView (see ArSceneView): a plain surface view that draws nothing; while resumed it
 * updates its scene every 16 ms, and mirroring to a surface (a recorder's) is accepted and draws nothing.
 */
public class SceneView extends SurfaceView {
    private final Scene scene = new Scene();
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            scene.update(new FrameTime());
            postDelayed(this, 16);
        }
    };

    public SceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Scene getScene() {
        return scene;
    }

    public void resume() {
        removeCallbacks(frame);
        post(frame);
    }

    public void pause() {
        removeCallbacks(frame);
    }

    public void startMirroringToSurface(Surface surface, int left, int bottom, int width, int height) {
    }

    public void stopMirroringToSurface(Surface surface) {
    }
}
