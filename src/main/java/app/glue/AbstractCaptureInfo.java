package app.glue;

import android.graphics.Matrix;

import cameraimpl.TagSet;
import exif.ExifInfo;

public abstract class AbstractCaptureInfo implements CaptureInfoSource {
    @Override
    public final void attachCallback(ExifInfo.Builder attacher) {
        attacher.setOrientation(getRotation());
    }

    @Override
    public abstract TagSet getMetadataTag();

    public abstract Matrix getMatrix();

    @Override
    public abstract int getRotation();

    @Override
    public abstract long getTimestamp();
}
