/*
 * Session error listener that ignores the session and error it is given and, when
 * owner.i(cameraId) returns true, calls owner.z with the stored resolution and camera id and then
 * owner.k.
 */
package app.glue;

import android.util.Size;

import androidx.camera.core.impl.SessionConfig;

public final class SessionRefreshTask implements SessionConfig.ErrorListener {
    public final androidx.camera.core.s_2 owner;
    public final String cameraId;
    public final Size resolution;

    public SessionRefreshTask(androidx.camera.core.s_2 owner, String cameraId, Size resolution) {
        this.owner = owner;
        this.cameraId = cameraId;
        this.resolution = resolution;
    }

    @Override
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError error) {
        androidx.camera.core.s_2 owner = this.owner;
        String cameraId = this.cameraId;
        // When i returns false, nothing happens.
        if (owner.i(cameraId)) {
            owner.z(this.resolution, cameraId);
            owner.k();
        }
    }
}
