package camera.capture;

import androidx.camera.core.h_2;

import java.util.concurrent.Executor;

/**
 * Supplies the executor and the callbacks a capture needs. UiRunnable null-checks the capture
 * callback.
 */
public abstract class CameraDependencies {

	public abstract Executor getExecutor();

	public abstract h_2.i_2 getCaptureCallback();

	public abstract h_2.j getSaveCallback();
}
