/*
 * Shared no-argument Kotlin function that does nothing and returns Unit; callers can reuse
 * INSTANCE instead of allocating a new one.
 */
package app.ebook.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyLambda extends Lambda implements Function0 {
    @Override public final Object invoke() {
        return Unit.INSTANCE;
    }

    public static final EmptyLambda INSTANCE = new EmptyLambda();

    public EmptyLambda() {
        super(0);
    }
}
