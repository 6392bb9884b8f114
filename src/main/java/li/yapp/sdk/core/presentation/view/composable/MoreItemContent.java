/*
 * Captures a modifier, a route item, a click callback and change flags. When it is invoked with a
 * composer, it calls MoreScreenKt.MoreItem with all of them, so that item call can be run again
 * with the same inputs.
 */
package li.yapp.sdk.core.presentation.view.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.model.YLRouteitem;

public final class MoreItemContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> $onClick;
    public final YLRouteitem $item;
    public final Modifier $modifier;
    public final int $$changed;

    public MoreItemContent(Modifier modifier, YLRouteitem yLRouteitem, Function0<Unit> function0, int i) {
        super(2);
        this.$modifier = modifier;
        this.$item = yLRouteitem;
        this.$onClick = function0;
        // Stored as given; invoke derives a new value from this final field each time and never
        // writes to it.
        this.$$changed = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Unboxing throws if the Integer is null; the value is not passed on.
        num.intValue();
        // Bit 0 is set before updateChangedFlags, for example stored flags of 6 become 6 | 1 = 7;
        // the argument order must match MoreItem's parameters.
        MoreScreenKt.MoreItem(this.$modifier, this.$item, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
