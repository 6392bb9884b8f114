/*
 * A callback that does nothing: a Kotlin function with no arguments whose invoke only returns
 * Unit.
 */
package li.yapp.sdk.core.presentation.view.composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlankAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The object holds no state, so this one shared instance can be reused anywhere.
     */
    public static final BlankAction INSTANCE = new BlankAction();

    public BlankAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
