/*
 * Captures the five arguments of one ImageContent call at construction and replays them whenever
 * it is invoked with a Composer. The stored flags are passed through updateChangedFlags with bit 0
 * forced on. Arity 2 matches Function2's (Composer, Number) call.
 */
package app.ebook.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;

/**
 * Calls ImageContent_T43hY1o again with the captured data, index and both offsets. The second
 * argument must be a Number, but its value is ignored.
 */
public final class BookReaderImageContentLambda extends Lambda implements Function2 {
    @Override public final Object invoke(Object a, Object b) {
        // Both casts run before any call. A non-Composer first argument, or a null or non-Number
        // second one, throws before ImageContent runs.
        Composer composer = (Composer) a;
        ((Number) b).intValue();
        // Bit 0 is always set in the flags; for example, 8 becomes 9 and 9 stays 9.
        BookReaderKt.ImageContent(data, index, offsetX, offsetY, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    public final BookImageListPagesData data;
    public final int index;
    public final float offsetX;
    public final float offsetY;
    /**
     * Stored as given. Bit 0 is added only when the flags are passed on and is never written back
     * here.
     */
    public final int changedFlags;

    public BookReaderImageContentLambda(BookImageListPagesData bookImageListPagesData, int n, float off, float off2, int n2) {
        super(2);
        this.data = bookImageListPagesData;
        this.index = n;
        this.offsetX = off;
        this.offsetY = off2;
        this.changedFlags = n2;
    }
}
