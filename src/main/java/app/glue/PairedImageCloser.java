package app.glue;

import androidx.camera.core.ImageProcessingUtil;

public final class PairedImageCloser implements androidx.camera.core.d_2.a_2 {
    public final androidx.camera.core.j image;
    public final androidx.camera.core.j pairedImage;

    public PairedImageCloser(androidx.camera.core.j image, androidx.camera.core.j pairedImage) {
        this.image = image;
        this.pairedImage = pairedImage;
    }

    /**
     * Closes only the paired image, and only when both references are non-null. The image that
     * triggered the callback is not touched.
     */
    @Override
    public void a(androidx.camera.core.j closedImage) {
        androidx.camera.core.j first = this.image;
        int i = ImageProcessingUtil.a;
        if (first != null) {
            androidx.camera.core.j second = this.pairedImage;
            if (second != null) {
                second.close();
            }
        }
    }
}
