package com.google.ar.sceneform.rendering;

/** Stand-in for Sceneform's Renderable (see com.google.ar.sceneform.ArSceneView): its render priorities. */
public class Renderable {
    public static final int RENDER_PRIORITY_FIRST = 0;
}
