/*
 * Draws the thumbnail strip under the reader and its thumbnails. Strip positions, the scroll
 * offset, and where the strip's middle lies are held in remembered states. Those states are shared
 * with BookThumbnailItem and its position and click callbacks. A change of the reader's page, or a
 * tap, sets the visible position, and an effect then scrolls that item to the middle. The middle x
 * is recorded on every layout so each item can tell whether it is the selected one. PDF thumbnails
 * render through PdfPageImage at their own width and aspect ratio.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import android.util.Size
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ebook.compose.TestThumbnailPageClick
import coil.compose.AsyncImage
import li.yapp.sdk.R
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData

/**
 * The strip's fixed height.
 */
private val STRIP_HEIGHT = 88.dp
/**
 * Width of the thumbnail over the strip's middle.
 */
private val SELECTED_WIDTH = 56.dp
/**
 * Width of every other thumbnail.
 */
private val UNSELECTED_WIDTH = 40.dp

/**
 * The strip of the book's page thumbnails (BookThumbnailItem draws each). The thumbnail in the strip's middle is
 * drawn wider; the page the reader shows ([pageState]) is brought to the middle; a thumbnail's tap brings it there
 * and tells [onPageClick] its page. A spacer before the first page and after the last lets either reach the middle.
 */
@Composable
internal fun BookThumbNail(
    modifier: Modifier,
    pagesData: BookPagesData,
    thumbnailData: ThumbnailViewData,
    pageState: BookReaderPageState,
    onPageClick: (BookReaderPageState) -> Unit,
) {
    // Strip positions: 0 the leading spacer, page n at n + 1.
    val selectedPageState = remember { mutableIntStateOf(pageState.currentPage + 1) }
    // The strip position to scroll to; a tap sets it, as does a change of the reader's page.
    val visiblePageState = remember { mutableIntStateOf(pageState.currentPage + 1) }
    // The x of the strip's middle, in the root's coordinates.
    val scrollState = remember { mutableFloatStateOf(0f) }
    // The state through which the strip is scrolled to a position.
    val listState = rememberLazyListState()
    // Converts the side width to pixels for the scroll offset.
    val density = LocalDensity.current
    BoxWithConstraints(modifier.height(STRIP_HEIGHT)) {
        // The room on each side of a middle thumbnail, clamped at 0 dp. A 360 dp strip gives (360
        // − 56) / 2 = 152 dp, so a thumbnail at 152..208 dp is centred on 180.
        val sideWidth = maxOf((maxWidth - SELECTED_WIDTH) / 2, 0.dp)
        // Follows the reader: page n becomes strip position n + 1.
        LaunchedEffect(pageState.currentPage) { visiblePageState.intValue = pageState.currentPage + 1 }
        // The negative offset sets the item's left edge a side width in from the strip's start.
        // That centres a 56 dp thumbnail.
        LaunchedEffect(visiblePageState.intValue) {
            listState.animateScrollToItem(visiblePageState.intValue, -with(density) { sideWidth.roundToPx() })
        }
        // The compiled form of the items' content: a Function4 of (scope, index, composer, changed flags).
        @Suppress("CAST_NEVER_SUCCEEDS")
        val item = BookThumbnailItem(
            sideWidth.value, sideWidth.value, SELECTED_WIDTH.value, UNSELECTED_WIDTH.value, scrollState,
            selectedPageState, visiblePageState, onPageClick, pagesData, pageState, thumbnailData,
        ) as @Composable LazyItemScope.(Int) -> Unit
        // Records the strip's middle on every layout, for ThumbnailPositionCallback to compare
        // each item's bounds against.
        LazyRow(
            Modifier.fillMaxSize().onGloballyPositioned { scrollState.floatValue = it.boundsInRoot().center.x },
            state = listState,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Two more items than pages, for the spacers at positions 0 and pageCount + 1; 8 pages
            // make 10 items.
            items(pagesData.pageCount + 2, itemContent = item)
        }
    }
}

/** The thumbnail of the page at [index] of a book of images, [width] wide. */
@Composable
@JvmName("ImageContent")
internal fun ImageContent(page: BookImageListPagesData.PageData, index: Int, width: Dp) {
    // Fills the strip's height and fits the image within the given width.
    AsyncImage(
        model = page.url,
        contentDescription = stringResource(R.string.ebook_page_description, index + 1),
        modifier = Modifier.width(width).fillMaxHeight(),
        contentScale = ContentScale.Fit,
    )
}

/** The thumbnail of a PDF page of [size], [width] wide. */
@Composable
@JvmName("PdfContent")
internal fun PdfContent(page: PdfPages.Page, width: Dp, size: Size) {
    // Renders at the thumbnail's width in pixels, so 40 dp at density 2 gives 80 px.
    val widthPx = with(LocalDensity.current) { width.roundToPx() }
    // The height follows the page's own shape: a 600×800 page 40 dp wide is about 53 dp tall.
    PdfPageImage(page, widthPx, Modifier.width(width).aspectRatio(size.width.toFloat() / size.height))
}

/** A spacer of the strip, [width] dp wide (for BookThumbnailItem). */
internal fun spacerModifier(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp).background(Color.Transparent)

/** Under a thumbnail, white (for BookThumbnailItem). */
internal fun thumbnailBackground(modifier: Modifier): Modifier = modifier.background(Color.White)

/** A thumbnail's tap (for BookThumbnailItem). */
internal fun thumbnailClickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/**
 * Previews eight blank pages with page 2, strip position 3, in the middle.
 */
@Preview
@Composable
internal fun TestThumbnail() {
    @Suppress("UNCHECKED_CAST")
    val onPageClick = TestThumbnailPageClick.INSTANCE as (BookReaderPageState) -> Unit
    val pages = BookImageListPagesData(List(8) { BookImageListPagesData.PageData("") })
    BookThumbNail(Modifier.fillMaxWidth(), pages, ThumbnailViewData(), BookReaderPageState(2), onPageClick)
}
