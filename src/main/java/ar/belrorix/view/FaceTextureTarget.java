/*
 * Glide target that receives a loaded bitmap, flips it left to right, and builds a Sceneform
 * Texture from the flipped copy. When the asynchronous build completes, a FunctionConsumer passes
 * the texture to a FaceTextureSetter.
 */
package ar.belrorix.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.ar.sceneform.rendering.Texture;

import java.util.concurrent.CompletableFuture;

import li.yapp.ar.presentation.view.YLARSnapFragment;

public final class FaceTextureTarget extends CustomTarget {
    public final YLARSnapFragment fragment;

    public FaceTextureTarget(YLARSnapFragment yLARSnapFragment) {
        super();
        this.fragment = yLARSnapFragment;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object p0, Transition transition) {
        Bitmap bitmap = (Bitmap) p0;
        // Mirror the bitmap horizontally
        Matrix matrix = new Matrix();
        matrix.preScale(-1.0F, 1.0F);
        // The whole source rectangle is drawn through the matrix into a new bitmap of the same
        // size, and false turns off filtering.
        Bitmap mirrored = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        CompletableFuture future = Texture.builder().setSource(mirrored).build();
        FaceTextureSetter setter = new FaceTextureSetter(fragment);
        // thenAccept runs the setter only if the build completes normally, so a failed build
        // leaves the current texture in place.
        future.thenAccept(new FunctionConsumer(setter));
    }
}
