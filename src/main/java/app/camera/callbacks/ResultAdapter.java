package app.camera.callbacks;

import li.yapp.sdk.misc.YLAmostyleUtil;
import app.camera.callbacks.p0_2;

/**
 * Each method casts target to the type that interface needs.
 */
public final class ResultAdapter implements p3.b_2.c_2,
        p4.c_2, p5.o_2.a_2, gk.b_2 {

    public final Object target;

    public ResultAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        pl.l_2 action = (pl.l_2) target;
        YLAmostyleUtil util = YLAmostyleUtil.INSTANCE;
        action.invoke(value);
    }

    @Override
    public final String d(p3.b_2 . a_2 completer) {
        ((p0_2.e_2)target).a = completer;
        return "waitFor3AResult";
    }

    @Override
    public final void invoke(Object o) {
        // the listener event has no effect beyond the null check
        ((v5.b_2)o).getClass();
    }
}
