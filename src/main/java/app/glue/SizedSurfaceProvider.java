package app.glue;

import android.util.Size;
import android.view.Surface;

import cameraimpl.DeferredSurface;
import concurrent.PendingFuture;

public final class SizedSurfaceProvider extends DeferredSurface {
    public final androidx.camera.core.q_2 source;

    public SizedSurfaceProvider(androidx.camera.core.q_2 source, Size size) {
        super(34, size);
        this.source = source;
    }

    /**
     * Returns the source's own future, so every caller shares it; no surface is created here.
     */
    @Override
    public PendingFuture<Surface> getSurfaceFuture() {
        return this.source.e;
    }
}
