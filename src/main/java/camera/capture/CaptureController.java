/*
 * Declares two capture entry points, one applying a config and one returning a captured image,
 * both taking a ConfigSource and declared to throw CodedException.
 */
package camera.capture;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CaptureConfig;

import app.glue.CodedException;

public final class CaptureController {

	/**
	 * Subclasses supply the CaptureConfig that applyConfig and getImageCapture receive.
	 */
	public abstract static class ConfigSource {
		public abstract CaptureConfig getConfig();
	}

	public final void applyConfig(ConfigSource source) throws CodedException {
		throw null;
	}

	public final ImageProxy getImageCapture(ConfigSource source) throws CodedException {
		throw null;
	}
}
