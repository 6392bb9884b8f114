/*
 * Runnable that carries out one of several unrelated actions, chosen by an integer type code. The
 * action's receiver comes in as target and its input as argument, and run casts both to the types
 * that action needs. Type 2 pre-acquires a DRM session for a playback preload, type 3 tells a
 * video listener the renderer was disabled, and every other code except 0 requests one camera
 * preview frame.
 */
package camera.capture;

import android.hardware.Camera;
import android.os.Looper;

import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraManager;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import androidx.media3.common.Format;

import androidx.media3.common.util.Util;

import androidx.media3.exoplayer.DecoderCounters;

import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;

public final class DispatchTask implements Runnable {

	/**
	 * Selects the branch in run; any value other than 0, 2 or 3, such as 1, takes the camera
	 * preview default branch.
	 */
	public final int type;
	public final Object target;
	public final Object argument;

	public DispatchTask(int type, Object target, Object argument) {

		this.type     = type;
		this.target   = target;
		this.argument = argument;
	}

	@Override
	public final void run() {

		Object argument = this.argument;
		Object target   = this.target;

		switch (type) {

			case 0: {
				((CaptureCallbackStub)target).getClass();
				throw null;
			}

			case 2: {
				DefaultDrmSessionManager.PreacquiredSessionReference preload = (DefaultDrmSessionManager.PreacquiredSessionReference)target;
				Format drmFactory = (Format)argument;
				DefaultDrmSessionManager this_ = preload.this$0;
				// Acquires a session only while the manager has a nonzero prepareCallsCount and the
				// preload is not released; otherwise nothing happens.
				if (this_.prepareCallsCount != 0 && !preload.isReleased) {
					Looper looper = this_.playbackLooper;
					// getClass() serves as a null check, so a null playbackLooper throws
					// NullPointerException before acquireSession runs.
					looper.getClass();
					preload.session = this_.acquireSession(looper, preload.eventDispatcher, drmFactory, false);
					// The preload is added to the manager's reference set only after its session
					// has been stored.
					this_.preacquiredSessionReferences.add(preload);
				}
				return;
			}

			case 3: {
				VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher)target;
				DecoderCounters drmConfiguration = (DecoderCounters)argument;
				// getClass() throws NullPointerException on a null dispatcher before the listener
				// is reached.
				dispatcher.getClass();
				int i = Util.SDK_INT;
				dispatcher.listener.onVideoDisabled(drmConfiguration);
				return;
			}

			// Here target must be a CameraInstance and argument a PreviewCallback, or the casts
			// throw ClassCastException.
			default: {
				CameraInstance session = (CameraInstance)target;
				PreviewCallback squarePreviewFrame = (PreviewCallback)argument;
				CameraManager preview = session.cameraManager;
				Camera squarePreviewCallback = preview.camera;
				// With no open camera or no active preview, the frame request is dropped silently
				// and the callback is never called.
				if (null != squarePreviewCallback && preview.previewing) {
					CameraManager.CameraPreviewCallback frameCallback = preview.cameraPreviewCallback;
					frameCallback.setCallback(squarePreviewFrame);
					// setCallback must run first so the manager's shared wrapper holds this task's
					// PreviewCallback; a one-shot registration has Camera deliver at most one
					// frame to it.
					squarePreviewCallback.setOneShotPreviewCallback(frameCallback);
				}
			}
		}
	}
}
