/*
 * A zero-argument Kotlin function whose call changes nothing and returns Unit. super(0) records
 * arity 0, and because it holds no state, the one INSTANCE serves every caller.
 */
package app.atom.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared instance for a callback that does nothing and returns Unit.
 */
public final class AtomButtonIconOnlyPreviewClick extends Lambda implements Function0 {
    public static final AtomButtonIconOnlyPreviewClick INSTANCE = new AtomButtonIconOnlyPreviewClick();

    public AtomButtonIconOnlyPreviewClick() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
