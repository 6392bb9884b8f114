/*
 * Invoking it yields Unit and nothing else. super(0) declares zero parameters to the Lambda base,
 * and because the class has no fields, the shared INSTANCE is equivalent to any new copy.
 */
package app.atom.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared instance for a callback that does nothing and returns Unit.
 */
public final class AtomVideoUnloadedPreviewClick extends Lambda implements Function0 {
    public static final AtomVideoUnloadedPreviewClick INSTANCE = new AtomVideoUnloadedPreviewClick();

    public AtomVideoUnloadedPreviewClick() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
