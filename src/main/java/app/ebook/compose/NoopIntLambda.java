/*
 * Shared one-argument Kotlin function that unboxes its argument as a Number and returns Unit; a
 * non-Number argument throws ClassCastException.
 */
package app.ebook.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoopIntLambda extends Lambda implements Function1 {
    @Override public final Object invoke(Object a) {
        ((Number) a).intValue();
        return Unit.INSTANCE;
    }

    public static final NoopIntLambda INSTANCE = new NoopIntLambda();

    public NoopIntLambda() {
        super(1);
    }
}
