/*
 * Builds the body of a lazy column of route items. Given the LazyListScope, it declares one lazy
 * item for each list entry and gives each a content type through MoreListItemContentType. Each row
 * is rendered by MoreListItemRow, which receives the list, modifier, colors and item click
 * callback captured here, so every row can look up its own item and report clicks through the
 * shared callback.
 */
package li.yapp.sdk.core.presentation.view.composable;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliColors;
import li.yapp.sdk.model.YLRouteitem;

public final class MoreListContent extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    public final YappliColors $colors;
    public final List<YLRouteitem> $items;
    public final Modifier $modifier;
    public final Function1<YLRouteitem, Unit> $onItemClick;

    @SuppressWarnings("unchecked")
    public MoreListContent(List<YLRouteitem> list, Modifier modifier, YappliColors yappliColors, Function1<? super YLRouteitem, Unit> function1) {
        // Arity 1, matching invoke's single LazyListScope argument.
        super(1);
        this.$items = list;
        this.$modifier = modifier;
        this.$colors = yappliColors;
        this.$onItemClick = (Function1<YLRouteitem, Unit>) function1;
    }

    @Override
    public final Unit invoke(LazyListScope lazyListScope) {
        // Throws at once if the scope is null, before any item is declared.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        List<YLRouteitem> list = this.$items;
        MoreListDefaultContentType contentTypeDefault = MoreListDefaultContentType.INSTANCE;
        // The size is read once, so this call declares exactly that many rows; an empty list
        // declares none.
        int size = list.size();
        // The content type for each index is computed from the default type together with the same
        // list the rows read.
        MoreListItemContentType itemContentType = new MoreListItemContentType(contentTypeDefault, list);
        Function1<YLRouteitem, Unit> function1 = this.$onItemClick;
        Modifier modifier = this.$modifier;
        // With a null key, the lazy list keys each row by its position; the row content is wrapped
        // in a tracked ComposableLambdaImpl with a fixed integer key.
        lazyListScope.items(size, null, itemContentType, (Function4) new ComposableLambdaImpl(-632812321, true, new MoreListItemRow(list, modifier, this.$colors, function1)));
        return Unit.INSTANCE;
    }
}
