/*
 * On each scene update, keeps one face-mesh node per tracked face in the fragment's
 * augmentedFaceNodes map. It adds a node for each face the session reports that the map lacks,
 * then detaches and removes nodes whose face has stopped tracking. Nothing happens until the
 * fragment has a texture, because each new node takes that texture, and nothing happens while
 * there is no session. FaceTextureSetter swaps the texture on every node in the same map.
 */
package ar.belrorix.view;

import com.google.ar.core.AugmentedFace;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Scene;
import com.google.ar.sceneform.ux.AugmentedFaceNode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.binding.items.ContentScreenBinding;
import li.yapp.ar.presentation.view.YLARSnapFragment;

public final class AugmentedFaceUpdateListener implements Scene.OnUpdateListener {
    public final YLARSnapFragment fragment;
    public final ContentScreenBinding binding;

    public AugmentedFaceUpdateListener(YLARSnapFragment yLARSnapFragment, ContentScreenBinding contentScreenBinding) {
        this.fragment = yLARSnapFragment;
        this.binding = contentScreenBinding;
    }

    @Override
    public final void onUpdate(FrameTime frameTime) {
        YLARSnapFragment fragment = this.fragment;
        ContentScreenBinding binding = this.binding;
        // A null texture means no image has been applied yet, so no node is created without a mesh
        // texture.
        if (fragment.texture != null) {
            ArSceneView arSceneView = binding.sceneView;
            // getSession may return null, and the whole update is then skipped.
            Session session = arSceneView.getSession();
            if (session != null) {
                // Attach a node to every newly tracked face
                Iterator iterator = session.getAllTrackables(AugmentedFace.class).iterator();
                HashMap<AugmentedFace, AugmentedFaceNode> nodes;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    nodes = fragment.augmentedFaceNodes;
                    if (!hasNext) {
                        break;
                    }
                    AugmentedFace face = (AugmentedFace) iterator.next();
                    // A face already in the map keeps its existing node, so repeated frames never
                    // add a duplicate node for the same face.
                    if (!nodes.containsKey(face)) {
                        AugmentedFaceNode node = new AugmentedFaceNode(face);
                        // Parenting the node to the scene adds it to what is drawn, and
                        // setParent(null) below reverses that.
                        node.setParent(arSceneView.getScene());
                        node.setFaceMeshTexture(fragment.texture);
                        nodes.put(face, node);
                    }
                }
                // Detach and forget faces that are no longer tracked
                Iterator<Map.Entry<AugmentedFace, AugmentedFaceNode>> entries = nodes.entrySet().iterator();
                while (entries.hasNext()) {
                    Object next = entries.next();
                    Map.Entry entry = (Map.Entry) next;
                    Object key = entry.getKey();
                    // Only STOPPED faces are pruned, so a face in any other tracking state keeps
                    // its node.
                    if (((AugmentedFace) key).getTrackingState() == TrackingState.STOPPED) {
                        Object value = entry.getValue();
                        ((AugmentedFaceNode) value).setParent(null);
                        // Removing through the iterator lets entries be dropped while the entry
                        // set is being walked without a ConcurrentModificationException.
                        entries.remove();
                    }
                }
                return;
            }
        }
    }
}
