/*
 * Only keeps the bitmap; Sceneform's Texture builds a Filament GPU texture from it.
 */
package com.google.ar.sceneform.rendering;

import android.graphics.Bitmap;

import java.util.concurrent.CompletableFuture;

/** Stand-in for Sceneform's Texture (see com.google.ar.sceneform.ArSceneView): a texture holding its source bitmap. */
public class Texture {
    private final Bitmap source;

    private Texture(Bitmap source) {
        this.source = source;
    }

    public Bitmap getSource() {
        return source;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Bitmap source;

        public Builder setSource(Bitmap bitmap) {
            source = bitmap;
            return this;
        }

        public CompletableFuture<Texture> build() {
            return CompletableFuture.completedFuture(new Texture(source));
        }
    }
}
