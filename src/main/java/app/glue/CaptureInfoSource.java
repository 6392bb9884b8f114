package app.glue;

import cameraimpl.TagSet;
import exif.ExifInfo;

/**
 * Describes a captured frame: its metadata tags, rotation and timestamp, plus a hook that writes
 * into an EXIF builder.
 */
public interface CaptureInfoSource {
    void attachCallback(ExifInfo.Builder attacher);

    TagSet getMetadataTag();

    int getRotation();

    long getTimestamp();
}
