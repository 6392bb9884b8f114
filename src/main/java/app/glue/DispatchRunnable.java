/*
 * Runnable that performs one of four small callbacks chosen by an integer kind, casting its two
 * untyped fields to the types that kind expects. Kind 0 reports a surface result to a consumer,
 * kind 1 swaps a new SurfaceTexture into a spherical GL view, kind 2 ends a JobScheduler job, and
 * any other kind hands the SDK to a ready handler. Fields of the wrong types for the kind fail
 * with ClassCastException at run time.
 */
package app.glue;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.WhenReadyHandler;

import java.util.Iterator;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Consumer) this.first).accept(SurfaceRequest.Result.of(3, (Surface) this.second));
                return;
            case 1:
                SphericalGLSurfaceView view = (SphericalGLSurfaceView) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                // The old texture and surface are captured before the fields are overwritten, and
                // released only after every listener has received the new surface.
                SurfaceTexture oldTexture = view.surfaceTexture;
                Surface oldSurface = view.surface;
                Surface newSurface = new Surface(surfaceTexture);
                view.surfaceTexture = surfaceTexture;
                view.surface = newSurface;
                Iterator<SphericalGLSurfaceView.VideoSurfaceListener> it = view.videoSurfaceListeners.iterator();
                while (it.hasNext()) {
                    it.next().onVideoSurfaceCreated(newSurface);
                }
                // Either may be null when nothing was attached to the view before.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            case 2:
                JobService service = (JobInfoSchedulerService) this.first;
                JobParameters params = (JobParameters) this.second;
                // Passing false tells JobScheduler the job needs no reschedule.
                service.jobFinished(params, false);
                return;
            default:
                // The default covers every kind other than 0, 1 and 2, not just 3.
                WhenReadyHandler.a((WhenReadyHandler) this.first, (SFMCSdk) this.second);
                return;
        }
    }
}
