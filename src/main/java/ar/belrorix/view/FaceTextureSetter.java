/*
 * Kotlin one-argument function that runs when a face texture has finished building. It stores the
 * texture on the fragment so faces found later get it, then applies it to every node already in
 * the fragment's augmentedFaceNodes map.
 */
package ar.belrorix.view;

import com.google.ar.core.AugmentedFace;
import com.google.ar.sceneform.rendering.Texture;
import com.google.ar.sceneform.ux.AugmentedFaceNode;

import java.util.Map;

import li.yapp.ar.presentation.view.YLARSnapFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FaceTextureSetter extends Lambda implements Function1 {
    public final YLARSnapFragment fragment;

    public FaceTextureSetter(YLARSnapFragment yLARSnapFragment) {
        super(1);
        fragment = yLARSnapFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Texture texture = (Texture) p0;
        // A null result throws a Kotlin null-check exception here, before the fragment's texture
        // is replaced.
        Intrinsics.checkNotNull(texture);
        this.fragment.texture = texture;
        for (Map.Entry<AugmentedFace, AugmentedFaceNode> entry : this.fragment.augmentedFaceNodes.entrySet()) {
            entry.getValue().setFaceMeshTexture(texture);
        }
        return Unit.INSTANCE;
    }
}
