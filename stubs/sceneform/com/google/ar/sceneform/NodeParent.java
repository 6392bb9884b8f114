package com.google.ar.sceneform;

/** Stand-in for Sceneform's NodeParent (see ArSceneView): what a node is attached to. */
public class NodeParent {
}
