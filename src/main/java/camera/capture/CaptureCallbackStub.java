/*
 * Extends CameraX's in-memory image-captured callback with an onCaptureStarted method.
 */
package camera.capture;

public final class CaptureCallbackStub extends androidx.camera.core.ImageCapture.OnImageCapturedCallback {

	public final void onCaptureStarted() {

		throw null;
	}

}
