/*
 * MediaRecorder info listener created for one ScreenRecorder; it passes the max-duration notice on
 * to that recorder's RecordingListener.
 */
package screen.recording;

import android.media.MediaRecorder;

import kotlin.jvm.internal.Intrinsics;

public final class RecordingInfoListener implements MediaRecorder.OnInfoListener {

	public final ScreenRecorder owner;

	public RecordingInfoListener(ScreenRecorder owner) {

		this.owner = owner;
	}

	@Override
	// Reports reaching the maximum recording duration to the recorder's callback.
	public final void onInfo(MediaRecorder mr, int what, int extra) {

		ScreenRecorder owner = this.owner;
		// Throws NullPointerException if constructed with a null owner.
		Intrinsics.checkNotNullParameter(owner, "this$0");

		if (MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED == what) {
			// The listener is read when the event arrives, so one set after registration still
			// receives it; a null listener, and every other info code, is ignored.
			ScreenRecorder.RecordingListener callback = owner.listener;
			if (callback != null) {
				callback.onMaxDurationReached();
			}
		}
	}
}
