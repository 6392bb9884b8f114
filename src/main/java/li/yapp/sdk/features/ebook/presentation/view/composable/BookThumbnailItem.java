/*
 * Renders one item of a horizontal thumbnail list whose item count is the page count plus two: the
 * first and last items are empty spacers sized by the header and footer widths, and each item in
 * between shows one page. Each call of invoke picks the slot by index and remembers a position
 * callback and a click callback keyed on their inputs. It then emits a Box node whose content is
 * an image thumbnail or a PDF thumbnail, depending on the concrete BookPagesData type. Every
 * startReplaceableGroup is matched by an endReplaceableGroup on each branch, and that pairing must
 * be kept when editing.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;
import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData;

/**
 * Function of four arguments, as declared by super(4): the item scope, the item index, the
 * Composer and the change flags.
 */
public final class BookThumbnailItem extends Lambda implements Function4 {
    public final float $footerWidth;
    public final float $headerWidth;
    /**
     * Receives the page state when a page thumbnail is tapped; it is handed to the remembered
     * click callback rather than called here.
     */
    public final Function1<BookReaderPageState, Unit> $onPageClick;
    public final BookReaderPageState $pageState;
    public final BookPagesData $pagesData;
    /**
     * Holds a selected list index, which is compared with the item index rather than the page
     * index to choose the wider thumbnail width.
     */
    public final MutableIntState $selectedPageState;
    public final float $selectedWidth;
    public final MutableFloatState $scrollState;
    public final float $unselectedWidth;
    public final MutableIntState $visiblePageState;
    public final ThumbnailViewData $thumbnailData;

    public BookThumbnailItem(float headerWidth, float footerWidth, float selectedWidth, float unselectedWidth, MutableFloatState scrollState, MutableIntState selectedPageState, MutableIntState visiblePageState, Function1 onPageClick, BookPagesData pagesData, BookReaderPageState pageState, ThumbnailViewData thumbnailData) {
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

    /**
     * Bridge that unboxes the index and change flags and returns Unit, so the item can be called
     * through the generic Function4 interface.
     */
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object items, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) items, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(LazyItemScope items, int index, Composer composer, int changed) {
        int dirty;
        Object clickAction;
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // When the caller left these flag bits unset, the composer is asked whether index changed,
        // and 32 or 16 records the answer; the remembered-value checks below read 32 as "index
        // changed".
        if ((changed & 112) == 0) {
            dirty = changed | (composer.changed(index) ? 32 : 16);
        } else {
            dirty = changed;
        }
        // Skips the whole item when the flags report no change and the composer currently allows
        // skipping, leaving the previous output in place.
        if ((dirty & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        Modifier.Companion modifier = Modifier.Companion;
        int indexKeyChanged = 0;
        // With pageCount 3 the list has indices 0 to 4: index 0 is the header spacer, index 4 is
        // the footer spacer, and indices 1 to 3 map to pages 0 to 2 through index minus one.
        if (index == 0) {
            // Leading spacer before the first page
            composer.startReplaceableGroup(1559521867);
            BoxKt.Box(BookThumbnailKt.spacerModifier(modifier, this.$headerWidth), composer, 0);
            composer.endReplaceableGroup();
        } else if (index == this.$pagesData.getPageCount() + 1) {
            // Trailing spacer after the last page
            composer.startReplaceableGroup(1559522146);
            BoxKt.Box(BookThumbnailKt.spacerModifier(modifier, this.$footerWidth), composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1559522405);
            int pageIndex = index - 1;
            // Selection is compared with the list index, so a selected value of 2 widens page 1;
            // any other page uses the unselected width.
            float thumbWidth = this.$selectedPageState.getIntValue() == index ? this.$selectedWidth : this.$unselectedWidth;
            composer.startReplaceableGroup(1559522717);
            if ((dirty & 112) == 32) {
                indexKeyChanged = 1;
            }
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The position callback is rebuilt only when index changed or nothing has been stored
            // yet; otherwise the instance from the previous composition is reused.
            if (indexKeyChanged != 0 || remembered == empty) {
                remembered = new ThumbnailPositionCallback(index, this.$selectedPageState, this.$scrollState);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            Modifier thumbnailModifier = BookThumbnailKt.thumbnailBackground(OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) remembered));
            composer.startReplaceableGroup(1559523043);
            // The click callback is rebuilt when the click function instance, the index, the page
            // state or the page index changed; visiblePageState is captured but is not part of
            // this check.
            boolean clickInvalid = composer.changedInstance(this.$onPageClick) | (((dirty & 112) == 32) | composer.changed(this.$pageState)) | composer.changed(pageIndex);
            Function1<BookReaderPageState, Unit> onPageClick = this.$onPageClick;
            BookReaderPageState pageState = this.$pageState;
            MutableIntState visiblePageState = this.$visiblePageState;
            clickAction = composer.rememberedValue();
            if (clickInvalid || clickAction == empty) {
                clickAction = new ThumbnailClickCallback(index, onPageClick, pageState, pageIndex, visiblePageState);
                composer.updateRememberedValue(clickAction);
            }
            composer.endReplaceableGroup();
            Modifier clickableModifier = BookThumbnailKt.thumbnailClickable(thumbnailModifier, (Function0) clickAction);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(clickableModifier);
            // Emits the layout node only when the applier is an Applier; otherwise invalidApplier
            // is reached. A new node is created while inserting, and the existing node is reused
            // when recomposing.
            if (composer.getApplier() instanceof Applier) {
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is pushed to the node only on first insertion or when it differs
                // from the remembered value, which avoids a redundant set on each recomposition.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    composer.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                composer.apply(ComposedModifierKt.materializeModifier(composer, clickableModifier), ComposeUiNode.Companion.getSetModifier()); composer.startReplaceableGroup(2058660585);
                BookPagesData bookPagesData = this.$pagesData;
                // Image-list books look up the entry at pageIndex, so the page list must hold at
                // least pageCount entries, or List.get throws.
                if (bookPagesData instanceof BookImageListPagesData) {
                    composer.startReplaceableGroup(-806060653);
                    List<?> pageData = ((BookImageListPagesData) bookPagesData).getPageData();
                    BookImageListPagesData.PageData pageEntry = (BookImageListPagesData.PageData) pageData.get(pageIndex);
                    BookThumbnailKt.ImageContent(pageEntry, pageIndex, thumbWidth, composer, 0);
                    composer.endReplaceableGroup();
                } else if (bookPagesData instanceof BookPdfPagesData) {
                    composer.startReplaceableGroup(-806060298);
                    // PDF books draw nothing until the thumbnail data holds pages and a page
                    // exists at pageIndex; the page size comes from the book data, and the page
                    // itself comes from the thumbnail data.
                    PdfPages pages = this.$thumbnailData.getPages();
                    if (pages != null) {
                        PdfPages.Page page = pages.getPage(pageIndex);
                        composer.startReplaceableGroup(-806060154);
                        if (page != null) {
                            composer.startReplaceableGroup(-1507433884);
                            // Nothing is drawn while the thumbnail has no width
                            if (thumbWidth != 0f) {
                                BookThumbnailKt.PdfContent(page, thumbWidth, ((BookPdfPagesData) bookPagesData).getPageSize(pageIndex), composer, 512);
                            }
                            composer.endReplaceableGroup();
                            Unit unit = Unit.INSTANCE;
                        }
                        composer.endReplaceableGroup();
                    }
                    composer.endReplaceableGroup();
                } else {
                    // Any other BookPagesData type yields an empty Box that still carries the
                    // positioned, clickable modifier.
                    composer.startReplaceableGroup(-806059556);
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
                // The node is closed before the outer groups, in reverse of the order they were
                // opened.
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                ComposablesKt.invalidApplier();
                throw null;
            }
        }
    }
}
