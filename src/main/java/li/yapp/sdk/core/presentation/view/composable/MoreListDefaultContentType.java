/*
 * Maps every item, whatever it is, to null, so all rows share one content type; holding no state,
 * it is used through the single INSTANCE.
 */
package li.yapp.sdk.core.presentation.view.composable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * MoreList's items block, compiled (the list form of LazyListScope.items): its default content type, none for
 * every item.
 */
public final class MoreListDefaultContentType extends Lambda<Object> implements Function1<Object, Object> {
    public static final MoreListDefaultContentType INSTANCE = new MoreListDefaultContentType();

    public MoreListDefaultContentType() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        return null;
    }
}
