/*
 * DeferrableSurface of a given size and format code 34 that takes its surface from another
 * SurfaceRequest's deferrable surface instead of creating one.
 */
package app.glue;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.DeferrableSurface;

import com.google.common.util.concurrent.ListenableFuture;

public final class SizedSurfaceProvider extends DeferrableSurface {
    public final SurfaceRequest source;

    public SizedSurfaceProvider(SurfaceRequest source, Size size) {
        super(size, 34);
        this.source = source;
    }

    @Override
    public ListenableFuture<Surface> provideSurface() {
        // Each call forwards the source's future, so completion and failure follow the source
        // surface.
        return this.source.getDeferrableSurface().getSurface();
    }
}
