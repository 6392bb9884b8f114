/*
 * Resolver that parks a future's completer in a shared AtomicReference and labels the future with
 * the tag plus "-Surface"; its media listener event only casts and null-checks the listener.
 */
package app.glue;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceStatusCallback implements CallbackToFutureAdapter.Resolver, ListenerSet.Event {
    public final Object target;
    public final Object argument;

    public SurfaceStatusCallback(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AtomicReference reference = (AtomicReference) this.target;
        String tag = (String) this.argument;
        // Whatever later reads the reference completes the future; a second attach overwrites the
        // earlier completer.
        reference.set(completer);
        return tag + "-Surface";
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
