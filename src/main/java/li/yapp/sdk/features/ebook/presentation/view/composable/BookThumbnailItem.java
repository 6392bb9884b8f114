package li.yapp.sdk.features.ebook.presentation.view.composable;

import androidx.compose.ui.node.d_2$a;

import com.google.android.gms.internal.vision.u0_2;

import d2.h0_2;

import java.util.List;

import jd.gb_2;

import k1.f1_2;
import k1.g1_2;
import k1.j$a_2$a;
import k1.r2_2;
import k1.t1_2;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;
import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData;

import q2.c0_2;

import s2.e_2$a_2$a;

/**
 * Item content for the thumbnail strip. Index 0 and index pageCount + 1 are spacers, and every
 * index in between shows page index - 1. The super argument 4 is the arity of invoke.
 */
public final class BookThumbnailItem extends ql.m_2 implements pl.r_2 {
    public final float $footerWidth;
    public final float $headerWidth;
    public final pl.l_2<BookReaderPageState, cl.q_2> $onPageClick;
    public final BookReaderPageState $pageState;
    public final BookPagesData $pagesData;
    public final g1_2 $selectedPageState;
    public final float $selectedWidth;
    public final f1_2 $scrollState;
    public final float $unselectedWidth;
    public final g1_2 $visiblePageState;
    public final ThumbnailViewData $thumbnailData;

    public BookThumbnailItem(float headerWidth, float footerWidth, float selectedWidth, float unselectedWidth, f1_2 scrollState, g1_2 selectedPageState, g1_2 visiblePageState, pl.l_2 onPageClick, BookPagesData pagesData, BookReaderPageState pageState, ThumbnailViewData thumbnailData) {
        super(4);
        this.$headerWidth = headerWidth;
        this.$pagesData = pagesData;
        this.$footerWidth = footerWidth;
        this.$selectedWidth = selectedWidth;
        this.$unselectedWidth = unselectedWidth;
        this.$onPageClick = onPageClick;
        this.$pageState = pageState;
        this.$selectedPageState = selectedPageState;
        this.$scrollState = scrollState;
        this.$visiblePageState = visiblePageState;
        this.$thumbnailData = thumbnailData;
    }

    @Override // pl.r_2
    public final Object invoke(Object items, Object index, Object composer, Object changed) {
        invoke((y0.b_2) items, ((Number) index).intValue(), (k1.j) composer, ((Number) changed).intValue());
        return cl.q_2.a;
    }

    private void invoke(y0.b_2 items, int index, k1.j composer, int changed) {
        int dirty;
        Object clickAction;
        ql.k_2.f(items, "$this$items");
        // The index bits (mask 112) are taken from the caller when set. Otherwise the index is
        // compared with the last composition: 32 means it changed, 16 means it is the same.
        if ((changed & 112) == 0) {
            dirty = changed | (composer.i(index) ? 32 : 16);
        } else {
            dirty = changed;
        }
        // Skips the whole item when nothing relevant changed and the composer allows skipping.
        if ((dirty & 721) == 144 && composer.s()) {
            composer.v();
            return;
        }
        x1.f.a_2 modifier = x1.f.a_2.b;
        int indexKeyChanged = 0;
        if (index == 0) {
            // Leading spacer before the first page
            composer.e(1559521867);
            // The header spacer has a fixed width, so the first real page starts headerWidth in.
            x0.h_2.a(androidx.compose.foundation.c_2.c(androidx.compose.foundation.layout.i_2.q(modifier, this.$headerWidth), h0_2.m), composer, 0);
            composer.E();
        } else if (index == this.$pagesData.getPageCount() + 1) {
            // Trailing spacer after the last page
            composer.e(1559522146);
            x0.h_2.a(androidx.compose.foundation.c_2.c(androidx.compose.foundation.layout.i_2.q(modifier, this.$footerWidth), h0_2.m), composer, 0);
            composer.E();
        } else {
            composer.e(1559522405);
            // The list index is one ahead of the page. For example, index 3 shows pageIndex 2.
            int pageIndex = index - 1;
            // The selected state is compared with the list index, not pageIndex. So selected value
            // 3 widens the item showing pageIndex 2.
            float thumbWidth = BookThumbnailKt._access$BookThumbNail$lambda$1(this.$selectedPageState) == index ? this.$selectedWidth : this.$unselectedWidth;
            composer.e(1559522717);
            if ((dirty & 112) == 32) {
                indexKeyChanged = 1;
            }
            Object remembered = composer.f();
            j$a_2$a empty = k1.j.a_2.a;
            // The position callback is rebuilt only when the index changed or nothing is
            // remembered yet. Otherwise the stored instance is reused.
            if (indexKeyChanged != 0 || remembered == empty) {
                remembered = new ThumbnailPositionCallback(index, this.$selectedPageState, this.$scrollState);
                composer.A(remembered);
            }
            composer.E();
            x1.f thumbnailModifier = androidx.compose.foundation.c_2.c(gb_2.w(modifier, (pl.l_2) remembered), h0_2.g);
            composer.e(1559523043);
            // The click callback is rebuilt when onPageClick, pageState, index or pageIndex
            // changes.
            boolean clickInvalid = composer.k(this.$onPageClick) | (((dirty & 112) == 32) | composer.H(this.$pageState)) | composer.i(pageIndex);
            pl.l_2<BookReaderPageState, cl.q_2> onPageClick = this.$onPageClick;
            BookReaderPageState pageState = this.$pageState;
            g1_2 visiblePageState = this.$visiblePageState;
            clickAction = composer.f();
            if (clickInvalid || clickAction == empty) {
                clickAction = new ThumbnailClickCallback(index, onPageClick, pageState, pageIndex, visiblePageState);
                composer.A(clickAction);
            }
            composer.E();
            x1.f clickableModifier = androidx.compose.foundation.e_2.c(thumbnailModifier, false, (pl.a_2) clickAction, 7);
            composer.e(733328855);
            c0_2 measurePolicy = x0.h_2.c(x1.a_2.a_3.a, false, composer);
            composer.e(-1323940314);
            int compositeKeyHash = composer.B();
            t1_2 localMap = composer.y();
            s2.e_2.a0.getClass();
            d_2$a nodeFactory = s2.e_2.a_2.b_5;
            s1.a_2 content = q2.r_2.b(clickableModifier);
            // The node is emitted only under this check. Otherwise the item ends in a throw.
            if (composer.t() instanceof k1.d_2) {
                composer.r();
                if (composer.l()) {
                    composer.m(nodeFactory);
                } else {
                    composer.z();
                }
                u0_2.m(composer, measurePolicy, s2.e_2.a_2.e);
                u0_2.m(composer, localMap, s2.e_2.a_2.d_4);
                e_2$a_2$a setCompositeKeyHash = s2.e_2.a_2.f;
                // The composite key hash is written again only on insert or when the stored value
                // differs.
                if (composer.l() || !ql.k_2.a(composer.f(), Integer.valueOf(compositeKeyHash))) {
                    androidx.datastore.preferences.protobuf.u0_2.g(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                h1.g_2.g(0, content, new r2_2<>(composer), composer, 2058660585);
                BookPagesData bookPagesData = this.$pagesData;
                if (bookPagesData instanceof BookImageListPagesData) {
                    composer.e(-806060653);
                    List<?> pageData = ((BookImageListPagesData) bookPagesData).getPageData();
                    // The page data list must hold an entry at every pageIndex, or get throws.
                    BookImageListPagesData.PageData pageEntry = (BookImageListPagesData.PageData) pageData.get(pageIndex);
                    BookThumbnailKt._access$ImageContent_TDGSqEk(pageEntry, pageIndex, thumbWidth, composer, 0);
                    composer.E();
                } else if (bookPagesData instanceof BookPdfPagesData) {
                    composer.e(-806060298);
                    PdfPages pages = this.$thumbnailData.getPages();
                    // PDF thumbnails appear only once the thumbnail data has pages and the page at
                    // pageIndex exists.
                    if (pages != null) {
                        PdfPages.Page page = pages.getPage(pageIndex);
                        composer.e(-806060154);
                        if (page != null) {
                            composer.e(-1507433884);
                            // Nothing is drawn while the thumbnail has no width
                            if (!l3.f.a(thumbWidth, 0)) {
                                // The page comes from the thumbnail data, but its size comes from
                                // the book's page data for the same pageIndex.
                                BookThumbnailKt._access$PdfContent_rAjV9yQ(page, thumbWidth, ((BookPdfPagesData) bookPagesData).getPageSize(pageIndex), composer, 512);
                            }
                            composer.E();
                            cl.q_2 unit = cl.q_2.a;
                        }
                        composer.E();
                    }
                    composer.E();
                } else {
                    // Other page data types get an empty group and draw nothing.
                    composer.e(-806059556);
                    composer.E();
                }
                // These close everything opened above in reverse order. Every start needs exactly
                // one end, so keep them balanced when adding branches.
                composer.E();
                composer.F();
                composer.E();
                composer.E();
                composer.E();
            } else {
                ab.e_2.u();
                throw null;
            }
        }
    }
}
