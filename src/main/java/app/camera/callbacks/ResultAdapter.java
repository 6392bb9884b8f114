/*
 * Wraps one target behind four interfaces and casts it per method. accept passes a value to a
 * Kotlin Function1. attachCompleter stores the completer in the target's field a and returns a
 * label that serves as the future's debug tag. invoke only null-checks an analytics listener.
 */
package app.camera.callbacks;

import li.yapp.sdk.misc.YLAmostyleUtil;
import app.camera.callbacks.p0_2;

public final class ResultAdapter implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver,
        p4.c_2, androidx.media3.common.util.ListenerSet.Event, io.reactivex.functions.Consumer {

    public final Object target;

    public ResultAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) target;
        YLAmostyleUtil util = YLAmostyleUtil.INSTANCE;
        action.invoke(value);
    }

    @Override
    public final String attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        ((p0_2.e_2)target).a = completer;
        return "waitFor3AResult";
    }

    @Override
    public final void invoke(Object o) {
        // the listener event has no effect beyond the null check
        ((androidx.media3.exoplayer.analytics.AnalyticsListener)o).getClass();
    }
}
