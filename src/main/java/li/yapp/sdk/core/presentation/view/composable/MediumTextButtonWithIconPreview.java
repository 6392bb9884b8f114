/*
 * A two-argument Compose function that runs BasicTextButtonKt.TestMediumTextButtonWithIcon again
 * with the composer it receives and the flags captured when it was built.
 */
package li.yapp.sdk.core.presentation.view.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MediumTextButtonWithIconPreview extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int $$changed;

    public MediumTextButtonWithIconPreview(int i) {
        super(2);
        // The flags stay as passed in; each invoke derives its own value from them, for example 4
        // becomes 5.
        this.$$changed = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The Integer is unboxed, which throws on null, and is otherwise ignored.
        num.intValue();
        // Bit 0 is always set on the stored flags before they go through updateChangedFlags.
        BasicTextButtonKt.TestMediumTextButtonWithIcon(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
