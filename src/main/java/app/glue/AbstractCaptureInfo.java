/*
 * Base for capture metadata sources: subclasses supply the tag bundle, rotation, timestamp and
 * transform matrix, and the final attachCallback copies the rotation into an Exif builder as its
 * orientation.
 */
package app.glue;

import android.graphics.Matrix;

import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

public abstract class AbstractCaptureInfo implements CaptureInfoSource {
    @Override
    public final void attachCallback(ExifData.Builder attacher) {
        attacher.setOrientationDegrees(getRotation());
    }

    @Override
    public abstract TagBundle getMetadataTag();

    public abstract Matrix getMatrix();

    @Override
    public abstract int getRotation();

    @Override
    public abstract long getTimestamp();
}
