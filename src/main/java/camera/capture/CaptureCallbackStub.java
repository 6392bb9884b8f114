package camera.capture;

public final class CaptureCallbackStub implements androidx.camera.core.d_2.a_2 {

	public final void onCaptureStarted() {

		throw null;
	}

}
