/*
 * Captures an image-list page, its index, a scale factor and change flags, and on invoke draws
 * them again through BookThumbnailKt.ImageContent with the supplied Composer.
 */
package app.ebook.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

public final class ThumbnailImageLambda extends Lambda implements Function2 {
    @Override public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Number) b).intValue();
        // Bit 0 is forced on before updateChangedFlags, so captured flags of 10 become 11; the
        // Number in the second position is unboxed and discarded.
        int f = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        BookThumbnailKt.ImageContent(page, index, scale, composer, f);
        return Unit.INSTANCE;
    }

    public final BookImageListPagesData.PageData page;
    public final int index;
    public final float scale;
    public final int changedFlags;

    public ThumbnailImageLambda(BookImageListPagesData.PageData pageData, int n, float scale, int n2) {
        super(2);
        this.page = pageData;
        this.index = n;
        this.scale = scale;
        this.changedFlags = n2;
    }
}
