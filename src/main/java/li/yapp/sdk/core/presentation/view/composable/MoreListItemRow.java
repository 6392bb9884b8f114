/*
 * Composes the More list's row for each index the lazy list asks for, taking the item at that
 * index from the captured list. Every row gets the same captured modifier and colours, and
 * MoreListRow receives 0 as its last argument.
 */
package li.yapp.sdk.core.presentation.view.composable;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliColors;
import li.yapp.sdk.model.YLRouteitem;

/**
 * MoreList's items block, compiled: the row of the item at an index, whose click hands that item to the list's
 * click callback.
 */
public final class MoreListItemRow extends Lambda<Unit> implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List<YLRouteitem> $items;
    public final Modifier $modifier;
    public final YappliColors $colors;
    public final Function1<YLRouteitem, Unit> $onItemClick;

    public MoreListItemRow(List<YLRouteitem> list, Modifier modifier, YappliColors yappliColors, Function1<YLRouteitem, Unit> function1) {
        super(4);
        this.$items = list;
        this.$modifier = modifier;
        this.$colors = yappliColors;
        this.$onItemClick = function1;
    }

    @Override
    public final Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        YLRouteitem item = this.$items.get(index);
        // A new RouteItemClickAction is made on each call, pairing the click callback with this
        // row's item, so a click reports the item of its own row.
        MoreScreenKt.MoreListRow(this.$modifier, item, this.$colors, new RouteItemClickAction(this.$onItemClick, item), composer, 0);
        return Unit.INSTANCE;
    }
}
