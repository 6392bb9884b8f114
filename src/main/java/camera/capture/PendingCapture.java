package camera.capture;

import futures.FutureAdapter;

/**
 * Holds the completer for a capture's future and whether it was cancelled.
 */
public final class PendingCapture {

	public FutureAdapter.Resolver<Void> completer;
	public boolean cancelled;
}
