/*
 * Stores the on-screen flag in camera field B. When the flag is true and field h equals 2, it also
 * calls F(false).
 */
package app.camera.callbacks;

import app.camera.callbacks.f0_2;

public final class DeferredCameraEnabler implements Runnable {
    public final f0_2 camera;
    public final boolean isOnscreen;

    public DeferredCameraEnabler(f0_2 camera, boolean isOnScreen) {
        this.camera = camera;
        this.isOnscreen = isOnScreen;
    }

    @Override
    public final void run() {
        camera.B = isOnscreen;
        if (isOnscreen && camera.h == 2) {
            camera.F(false);
        }
    }
}
