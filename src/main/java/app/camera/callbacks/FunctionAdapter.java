package app.camera.callbacks;

/**
 * function is cast per method: pl.l_2 in apply and m5.o0 in invoke.
 */
public final class FunctionAdapter implements p5.o_2.a_2,gk.c_2{

    public final Object function;

    public FunctionAdapter(Object function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return ((pl.l_2)function).invoke(p0);
    }

    @Override
    public final void invoke(Object listener) {
        ((m5.d0_2.c_2) listener).onVideoSizeChanged((m5.o0) function);
    }
}
