/*
 * Single-method source of the CameraXConfig handed to CameraX.
 */
package app.glue;

import androidx.camera.core.CameraXConfig;

public interface ConfigProvider {
    CameraXConfig getCameraConfig();
}
