/*
 * Holds a PDF page, a scale, an android.util.Size and change flags, and when invoked with a
 * Composer re-runs BookThumbnailKt.PdfContent with all of them.
 */
package app.ebook.compose;

import android.util.Size;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

public final class ThumbnailPdfLambda extends Lambda implements Function2 {
    @Override public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Number) b).intValue();
        // The stored flags get bit 0 set, turning 12 into 13, before updateChangedFlags; the
        // unboxed second argument plays no part.
        int f = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        BookThumbnailKt.PdfContent(page, scale, size, composer, f);
        return Unit.INSTANCE;
    }

    public final PdfPages.Page page;
    public final float scale;
    /**
     * Passed unchanged to PdfContent as its third argument.
     */
    public final Size size;
    public final int changedFlags;

    public ThumbnailPdfLambda(PdfPages.Page page, float scale, Size size, int n2) {
        super(2);
        this.page = page;
        this.scale = scale;
        this.size = size;
        this.changedFlags = n2;
    }
}
