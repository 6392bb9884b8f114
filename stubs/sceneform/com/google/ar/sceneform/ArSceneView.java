package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stand-in for Sceneform's ArSceneView (the AR renderer's view; Sceneform is not served): a plain
 * surface view, so that the AR screen's layout inflates. It renders nothing.
 */
public class ArSceneView extends SurfaceView {
    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
