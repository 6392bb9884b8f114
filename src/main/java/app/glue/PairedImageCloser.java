/*
 * Close listener that, when fired, closes the second stored image so the pair is released
 * together.
 */
package app.glue;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProxy;

public final class PairedImageCloser implements ForwardingImageProxy.OnImageCloseListener {
    public final ImageProxy image;
    public final ImageProxy pairedImage;

    public PairedImageCloser(ImageProxy image, ImageProxy pairedImage) {
        this.image = image;
        this.pairedImage = pairedImage;
    }

    @Override
    public void onImageClose(ImageProxy closedImage) {
        ImageProxy first = this.image;
        // Both stored images must be non-null, otherwise nothing is closed; the argument is
        // ignored.
        if (first != null) {
            ImageProxy second = this.pairedImage;
            if (second != null) {
                second.close();
            }
        }
    }
}
