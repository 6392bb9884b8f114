package app.glue;

import java.util.concurrent.atomic.AtomicReference;

import analytics.PlaybackListener;
import futures.FutureAdapter;
import playerutil.ListenerList;

public final class SurfaceStatusCallback implements FutureAdapter.Resolver, ListenerList.Event {
    public final Object target;
    public final Object argument;

    public SurfaceStatusCallback(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    /**
     * Stores the completer for later completion. A tag of "preview" yields "preview-Surface".
     */
    @Override
    public String attachCompleter(FutureAdapter.Completer completer) {
        AtomicReference reference = (AtomicReference) this.target;
        String tag = (String) this.argument;
        reference.set(completer);
        return tag + "-Surface";
    }

    /**
     * The cast is the whole effect: a non-listener throws ClassCastException and null throws
     * NullPointerException.
     */
    @Override
    public void invoke(Object obj) {
        ((PlaybackListener) obj).getClass();
    }
}
