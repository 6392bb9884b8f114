/*
 * Wraps a cancellable continuation and a handler-based dispatcher so that, when run, the
 * continuation resumes with Unit in that dispatcher's context without a further dispatch.
 */
package app.async;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.android.HandlerContext;

public final class DispatchRunnable implements Runnable {
    public final CancellableContinuation handler;
    public final HandlerContext job;

    public DispatchRunnable(CancellableContinuationImpl continuation, HandlerContext job) {
        this.handler = continuation;
        this.job = job;
    }

    // Resumes the continuation directly on this dispatcher.
    @Override // java.lang.Runnable
    public final void run() {
        Unit unit = Unit.INSTANCE;
        // Unit is the resume value, since there is no payload to deliver.
        this.handler.resumeUndispatched(this.job, unit);
    }
}
