/*
 * Holds recording settings and applies them to a MediaRecorder when startRecording runs. Frame
 * rate, bit rate and duration limit have defaults; encoders, file and size are set beforehand.
 * startRecording configures a surface video source with microphone audio into MPEG-4, prepares,
 * and starts. It also attaches a RecordingInfoListener, so the RecordingListener hears when the
 * duration limit is reached.
 */
package screen.recording;

import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Size;
import android.view.Surface;

import com.google.ar.sceneform.SceneView;

import java.io.File;
import java.io.IOException;

public final class ScreenRecorder {

	/**
	 * Camcorder quality levels, from the generic high profile down to 480p.
	 */
	public static final int[] QUALITY_PROFILES = {
		CamcorderProfile.QUALITY_HIGH,
		CamcorderProfile.QUALITY_2160P,
		CamcorderProfile.QUALITY_1080P,
		CamcorderProfile.QUALITY_720P,
		CamcorderProfile.QUALITY_480P};

	public Surface encoderSurface;
	public Size videoSize;
	public File outputFile;
	public int videoEncoder;
	public MediaRecorder mediaRecorder;

	public RecordingListener listener;

	public SceneView sceneView;
	public boolean isRecording;
	/**
	 * Defaults: 30 frames per second, 10,000,000 bits per second (10 Mbit/s) and a 60,000 ms (60
	 * s) recording limit.
	 */
	public int videoFrameRate = 30;
	public int videoBitRate   = 10000000;
	public int audioEncoder;
	public int maxDuration    = 60000;

	public final void startRecording() throws IOException {

		MediaRecorder recorder = this.mediaRecorder;
		// With no MediaRecorder assigned, startRecording returns without doing anything.
		if (recorder != null) {
			// set video input
			recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			// MediaRecorder needs its sources set before the output format, and the format before
			// the encoders, size, rate and file, so this order must hold.
			recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
			recorder.setVideoEncodingBitRate(this.videoBitRate);
			recorder.setVideoFrameRate(this.videoFrameRate);
			recorder.setMaxDuration(this.maxDuration);
			File outputFile = this.outputFile;
			// A null outputFile or videoSize skips that setter, and recording goes ahead with
			// whatever the recorder already has.
			if (outputFile != null) {
				recorder.setOutputFile(outputFile.getAbsolutePath());
			}
			Size videoSize = this.videoSize;
			if (videoSize != null) {
				recorder.setVideoSize(videoSize.getWidth(), videoSize.getHeight());
			}
			recorder.setVideoEncoder(this.videoEncoder);
			recorder.setAudioEncoder(this.audioEncoder);
			// A new listener is registered on each start; when maxDuration elapses, MediaRecorder
			// stops and reports MAX_DURATION_REACHED to it.
			recorder.setOnInfoListener(new RecordingInfoListener(this));
			// An IOException from prepare reaches the caller, and so does an IllegalStateException
			// from start, as an IOException after the recorder is reset.
			recorder.prepare();
			try {
				recorder.start();
			} catch (IllegalStateException exception) {
				// reset returns the recorder to its initial state, so it can be configured again
				// before the exception is rethrown.
				recorder.reset();
				throw new IOException("Exception starting capture: " + exception.getMessage(), exception);
			}
		}
	}

	public interface RecordingListener {

		/**
		 * Called by RecordingInfoListener when the recording reaches maxDuration.
		 */
		void onMaxDurationReached();
	}
}
