/*
 * Deferred start of camera initialization: when run, it posts a CameraInitRunnable onto the stored
 * executor, passing the runtime, the runtime's context, the completer and the start time captured
 * at construction.
 */
package app.glue;

import java.util.concurrent.Executor;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraInitTask implements Runnable {
    public final CameraRuntime runtime;
    public final Executor executor;
    public final long startTime;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraInitTask(CameraRuntime runtime, Executor executor, long startTime, CallbackToFutureAdapter.Completer completer) {
        this.runtime = runtime;
        this.executor = executor;
        this.startTime = startTime;
        this.completer = completer;
    }

    @Override
    public final void run() {
        Executor executor = this.executor;
        long startTime = this.startTime;
        CallbackToFutureAdapter.Completer completer = this.completer;
        CameraRuntime runtime = this.runtime;
        // The init goes through executor.execute, so whether it runs on this thread depends on
        // that executor; startTime is the construction-time value, not the moment run() is called.
        executor.execute(new CameraInitRunnable(runtime, runtime.context, executor, completer, startTime));
    }
}
