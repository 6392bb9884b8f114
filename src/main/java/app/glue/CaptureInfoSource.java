/*
 * Contract for capture metadata: a tag bundle, a rotation, a timestamp, and a hook that writes
 * into an Exif builder.
 */
package app.glue;

import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

public interface CaptureInfoSource {
    void attachCallback(ExifData.Builder attacher);

    TagBundle getMetadataTag();

    int getRotation();

    long getTimestamp();
}
