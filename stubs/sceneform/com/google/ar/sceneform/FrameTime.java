package com.google.ar.sceneform;

/** Stand-in for Sceneform's FrameTime (see ArSceneView): the time of a frame, which no listener here reads. */
public class FrameTime {
}
