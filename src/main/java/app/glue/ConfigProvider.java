package app.glue;

import cameraimpl.ConfigBundle;

/**
 * Supplies the camera configuration bundle on demand.
 */
public interface ConfigProvider {
    ConfigBundle getCameraConfig();
}
