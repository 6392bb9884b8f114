/*
 * Binds one route item to a one-argument click callback, turning them into a function with no
 * arguments that fits where a plain click handler is required.
 */
package li.yapp.sdk.core.presentation.view.composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.model.YLRouteitem;

public final class RouteItemClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<YLRouteitem, Unit> $onClick;
    public final YLRouteitem $route;

    @SuppressWarnings("unchecked")
    public RouteItemClickAction(Function1<? super YLRouteitem, Unit> function1, YLRouteitem yLRouteitem) {
        super(0);
        // The unchecked cast removes the wildcard; because of erasure it is not checked at
        // runtime.
        this.$onClick = (Function1<YLRouteitem, Unit>) function1;
        this.$route = yLRouteitem;
    }

    @Override
    public final Unit invoke() {
        // The callback receives the item stored at construction; its result is discarded and Unit
        // is returned.
        this.$onClick.invoke(this.$route);
        return Unit.INSTANCE;
    }
}
