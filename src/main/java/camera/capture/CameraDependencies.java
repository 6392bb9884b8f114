/*
 * Declares the three accessors a subclass must supply: an Executor, an in-memory image-captured
 * callback and an image-saved callback.
 */
package camera.capture;

import androidx.camera.core.ImageCapture;

import java.util.concurrent.Executor;

public abstract class CameraDependencies {

	public abstract Executor getExecutor();

	public abstract ImageCapture.OnImageCapturedCallback getCaptureCallback();

	public abstract ImageCapture.OnImageSavedCallback getSaveCallback();
}
