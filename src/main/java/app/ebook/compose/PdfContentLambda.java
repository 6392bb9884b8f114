/*
 * Holds a PDF page, a scale and Compose change flags, and on invoke re-runs BookListKt.PdfContent
 * with them through the given Composer; the second argument is unboxed and ignored.
 */
package app.ebook.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;

public final class PdfContentLambda extends Lambda implements Function2 {
    @Override public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Number) b).intValue();
        // OR-ing 1 sets the lowest bit, so flags of 0 become 1 before updateChangedFlags adjusts
        // them.
        int f = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        BookListKt.PdfContent(page, scale, composer, f);
        return Unit.INSTANCE;
    }

    public final PdfPages.Page page;
    public final float scale;
    public final int changedFlags;

    public PdfContentLambda(PdfPages.Page page, float scale, int n2) {
        super(2);
        this.page = page;
        this.scale = scale;
        this.changedFlags = n2;
    }
}
