/*
 * Reports zoom bounds from one camera property. c returns the maximum digital zoom and falls back
 * to 1 when the value is missing or below 1. d always returns 1, and a, b and e do nothing.
 */
package app.camera.callbacks;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;

import app.camera.callbacks.f3_2;

public final class ZoomRatioSupplier implements f3_2.b_2 {
    public final t.q_2 mCameraProperties;

    public ZoomRatioSupplier(t.q_2 cameraProperties) {
        mCameraProperties=cameraProperties;
    }

    @Override
    public final void a(TotalCaptureResult totalCaptureResult) {

    }

    @Override
    public final void b(r.a_2.a_3 config) {

    }

    @Override
    public final float c() {
        Float maxZoom = mCameraProperties.a(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoom == null) {
            return 1.0f;
        }

        // For example, 4.0 is returned unchanged and 0.5 becomes 1.0.
        return maxZoom < 1.0f ? 1.0f : maxZoom;
    }

    @Override
    public final float d() {
        return 1.0f;
    }

    @Override
    public final void e() {

    }
}
