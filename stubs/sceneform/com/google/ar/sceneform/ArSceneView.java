package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;

import com.google.ar.core.Session;

/**
 * Stand-in for Sceneform's ArSceneView (the AR renderer's view; Sceneform is not served): a scene view on an ARCore
 * session that renders nothing; while resumed it updates its scene about 60 times a second (SceneView).
 */
public class ArSceneView extends SceneView {
    private Session session;

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupSession(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }

    public void setCameraStreamRenderPriority(int priority) {
    }
}
