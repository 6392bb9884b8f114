/*
 * Settles a future from the callbacks of one capture request. Completion sets the result to null,
 * while failure or cancellation fails it with an ImageCaptureException carrying code 2 or 3. The
 * first callback to arrive settles the future, and a Completer ignores any later set calls.
 */
package app.camera.callbacks;

public final class CaptureCallbackAdapter extends androidx.camera.core.impl.CameraCaptureCallback {
    public CaptureCallbackAdapter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        mCompleter = completer;
    }
    public final androidx.concurrent.futures.CallbackToFutureAdapter.Completer mCompleter;

    @Override
    public final void onCaptureCompleted(int captureConfigId, androidx.camera.core.impl.CameraCaptureResult result) {
        mCompleter.set(null);
    }

    @Override
    public final void onCaptureFailed(int captureConfigId, androidx.camera.core.impl.CameraCaptureFailure failure) {
        // getClass() throws a NullPointerException on a null failure before the future is touched.
        failure.getClass();
        String reason = "Capture request failed with reason ".concat(androidx.camera.core.impl.CameraCaptureFailure.Reason.ERROR.name());
        androidx.camera.core.ImageCaptureException e = new androidx.camera.core.ImageCaptureException(2, reason, null);
        mCompleter.setException(e);
    }

    @Override
    public final void onCaptureCancelled(int captureConfigId) {
        androidx.camera.core.ImageCaptureException e = new androidx.camera.core.ImageCaptureException(3,
                "Capture request is cancelled because camera is closed", null);
        mCompleter.setException(e);
    }
}
