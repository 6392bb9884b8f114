package camera.capture;

import android.hardware.Camera;
import android.os.Looper;

import scanner.CameraController;
import scanner.CameraSession;
import scanner.PreviewFrameCallback;

import video.VideoEvents;

import format.TrackFormat;

import platform.DeviceInfo;

import decoder.DecoderStats;

import drm.SessionManager;

/**
 * One Runnable for several posted actions. type selects the case and fixes how target and argument
 * are cast, so a mismatched pair throws ClassCastException.
 */
public final class DispatchTask implements Runnable {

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
				SessionManager.Preload preload = (SessionManager.Preload)target;
				TrackFormat drmFactory = (TrackFormat)argument;
				SessionManager this_ = preload.this$0;
				// Acquires a session only while the manager has a nonzero prepareCount and the
				// preload is not released; otherwise nothing happens.
				if (this_.prepareCount != 0 && !preload.released) {
					Looper looper = this_.playbackLooper;
					// getClass() acts as a null check: a null playbackLooper throws
					// NullPointerException here.
					looper.getClass();
					preload.session = this_.acquireSession(looper, preload.eventDispatcher, drmFactory, false);
					this_.preloads.add(preload);
				}
				return;
			}

			case 3: {
				VideoEvents.Dispatcher dispatcher = (VideoEvents.Dispatcher)target;
				DecoderStats drmConfiguration = (DecoderStats)argument;
				// Null check on the dispatcher before its listener is called.
				dispatcher.getClass();
				int i = DeviceInfo.sdkInt;
				dispatcher.listener.onVideoDisabled(drmConfiguration);
				return;
			}

			// Any type not listed, including 1, is handled as a camera session frame request.
			default: {
				CameraSession session = (CameraSession)target;
				PreviewFrameCallback squarePreviewFrame = (PreviewFrameCallback)argument;
				CameraController preview = session.controller;
				Camera squarePreviewCallback = preview.camera;
				// The frame request is dropped unless a camera is open and previewing. The target
				// is stored before the one-shot callback is registered.
				if (null != squarePreviewCallback && preview.previewing) {
					CameraController.FrameCallback frameCallback = preview.frameCallback;
					frameCallback.target = squarePreviewFrame;
					squarePreviewCallback.setOneShotPreviewCallback(frameCallback);
				}
			}
		}
	}
}
