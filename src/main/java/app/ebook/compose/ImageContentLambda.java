/*
 * Captures a book image page, its index and Compose change flags. Invoking it with a Composer
 * re-runs BookListKt.ImageContent for that page. The int that Compose passes as the second
 * argument is unboxed but not used.
 */
package app.ebook.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;

public final class ImageContentLambda extends Lambda implements Function2 {
    @Override public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Number) b).intValue();
        // OR-ing 1 sets the lowest bit before updateChangedFlags, so stored flags of 6 become 7
        // whatever the caller passed.
        int f = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        BookListKt.ImageContent(page, index, composer, f);
        return Unit.INSTANCE;
    }

    public final BookImageListPagesData.PageData page;
    public final int index;
    public final int changedFlags;

    public ImageContentLambda(BookImageListPagesData.PageData pageData, int n, int n2) {
        super(2);
        this.page = pageData;
        this.index = n;
        this.changedFlags = n2;
    }
}
