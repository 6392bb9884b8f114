/*
 * Holds the inputs of one MoreScreenKt.MoreList call: a modifier, a list of route items, an item
 * click callback and change flags. It replays that call with whatever composer it is invoked with,
 * so the list call can run again with unchanged inputs.
 */
package li.yapp.sdk.core.presentation.view.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import li.yapp.sdk.model.YLRouteitem;

public final class MoreListComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final List<YLRouteitem> $items;
    public final Modifier $modifier;
    public final Function1<YLRouteitem, Unit> $onItemClick;

    @SuppressWarnings("unchecked")
    public MoreListComposable(Modifier modifier, List<YLRouteitem> list, Function1<? super YLRouteitem, Unit> function1, int i) {
        super(2);
        this.$modifier = modifier;
        this.$items = list;
        // The unchecked cast drops the wildcard from the callback type; because of erasure nothing
        // is checked at runtime.
        this.$onItemClick = (Function1<YLRouteitem, Unit>) function1;
        // The field is final; each invoke computes its flags from it, for example 2 gives 2 | 1 =
        // 3.
        this.$$changed = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The Integer is unboxed, which throws on null; nothing else reads it.
        num.intValue();
        // Argument order must match MoreList; bit 0 is always set on the stored flags before
        // updateChangedFlags.
        MoreScreenKt.MoreList(this.$modifier, this.$items, this.$onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
