/*
 * Close listener that ties two images together: when it fires, it closes the paired image too.
 */
package app.glue;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProxy;

public final class ImagePairReleaser implements ForwardingImageProxy.OnImageCloseListener {
    public final ImageProxy image;
    public final ImageProxy pairedImage;

    public ImagePairReleaser(ImageProxy image, ImageProxy pairedImage) {
        this.image = image;
        this.pairedImage = pairedImage;
    }

    @Override
    public void onImageClose(ImageProxy closedImage) {
        ImageProxy first = this.image;
        // The paired image is closed only if both stored references are non-null; the closedImage
        // argument is not consulted.
        if (first != null) {
            ImageProxy second = this.pairedImage;
            if (second != null) {
                second.close();
            }
        }
    }
}
