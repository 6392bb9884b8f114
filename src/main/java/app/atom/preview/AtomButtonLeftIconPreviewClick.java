/*
 * Calling it has no effect beyond returning Unit. The Lambda base gets arity 0 to match Function0,
 * and since nothing is stored, INSTANCE is reused instead of making new objects.
 */
package app.atom.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared instance for a callback that does nothing and returns Unit.
 */
public final class AtomButtonLeftIconPreviewClick extends Lambda implements Function0 {
    public static final AtomButtonLeftIconPreviewClick INSTANCE = new AtomButtonLeftIconPreviewClick();

    public AtomButtonLeftIconPreviewClick() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
