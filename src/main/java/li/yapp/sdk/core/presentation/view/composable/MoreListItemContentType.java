/*
 * Adapts the per-item content type function to the per-index form the lazy list asks for, looking
 * the item up in the captured list each time. With items [a, b] and index 1 it returns
 * contentType(b); an index past the end throws from List.get.
 */
package li.yapp.sdk.core.presentation.view.composable;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * MoreList's items block, compiled: the content type of the row at an index, that of the list's item there.
 */
public final class MoreListItemContentType extends Lambda<Object> implements Function1<Integer, Object> {
    public final Function1<Object, Object> $contentType;
    public final List<?> $items;

    public MoreListItemContentType(Function1<Object, Object> contentType, List<?> list) {
        super(1);
        this.$contentType = contentType;
        this.$items = list;
    }

    @Override
    public final Object invoke(Integer index) {
        return this.$contentType.invoke(this.$items.get(index));
    }
}
