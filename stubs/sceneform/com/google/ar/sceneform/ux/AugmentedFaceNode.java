package com.google.ar.sceneform.ux;

import com.google.ar.core.AugmentedFace;
import com.google.ar.sceneform.NodeParent;
import com.google.ar.sceneform.rendering.Texture;

/** Stand-in for Sceneform's AugmentedFaceNode (see com.google.ar.sceneform.ArSceneView): a face with its mesh texture. */
public class AugmentedFaceNode {
    private NodeParent parent;
    private Texture faceMeshTexture;

    /**
     * The face is dropped here; Sceneform's node follows that face's pose and mesh.
     */
    public AugmentedFaceNode(AugmentedFace face) {
    }

    public NodeParent getParent() {
        return parent;
    }

    public void setParent(NodeParent parent) {
        this.parent = parent;
    }

    public Texture getFaceMeshTexture() {
        return faceMeshTexture;
    }

    public void setFaceMeshTexture(Texture texture) {
        faceMeshTexture = texture;
    }
}
