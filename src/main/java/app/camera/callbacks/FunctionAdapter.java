/*
 * Lets one held object act as an RxJava mapping function or as a player listener event, depending
 * on which method is called. An object of the wrong type fails with a ClassCastException on that
 * call.
 */
package app.camera.callbacks;

/**
 * function is cast per method: Function1 in apply and VideoSize in invoke.
 */
public final class FunctionAdapter implements androidx.media3.common.util.ListenerSet.Event,io.reactivex.functions.Function{

    public final Object function;

    public FunctionAdapter(Object function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return ((kotlin.jvm.functions.Function1)function).invoke(p0);
    }

    @Override
    public final void invoke(Object listener) {
        ((androidx.media3.common.Player.Listener) listener).onVideoSizeChanged((androidx.media3.common.VideoSize) function);
    }
}
