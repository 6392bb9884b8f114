package app.async;

import cl.VoidResult;

import io.SuspendedContinuation;
import io.SuspendedContinuationImpl;

/**
 * Posted task that resumes the stored continuation with the unit value, passing this dispatcher as
 * the one to resume on.
 */
public final class DispatchRunnable implements Runnable {
    public final SuspendedContinuation handler;
    public final MainHandlerDispatcher job;

    public DispatchRunnable(SuspendedContinuationImpl continuation, MainHandlerDispatcher job) {
        this.handler = continuation;
        this.job = job;
    }

    // Resumes the continuation directly on this dispatcher.
    @Override // java.lang.Runnable
    public final void run() {
        VoidResult unit = VoidResult.INSTANCE;
        this.handler.resumeOn(this.job, unit);
    }
}
