package li.yapp.sdk.core.presentation.view.composable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * MoreList's items block, compiled (the list form of LazyListScope.items): its default content type, none for
 * every item.
 */
public final class MoreScreenKt$MoreList$1$invoke$$inlined$items$default$1 extends Lambda<Object> implements Function1<Object, Object> {
    public static final MoreScreenKt$MoreList$1$invoke$$inlined$items$default$1 INSTANCE = new MoreScreenKt$MoreList$1$invoke$$inlined$items$default$1();

    public MoreScreenKt$MoreList$1$invoke$$inlined$items$default$1() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        return null;
    }
}
