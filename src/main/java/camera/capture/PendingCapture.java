package camera.capture;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Holds the completer for a capture's future and whether it was cancelled.
 */
public final class PendingCapture {

	public CallbackToFutureAdapter.Completer<Void> completer;
	public boolean cancelled;
}
