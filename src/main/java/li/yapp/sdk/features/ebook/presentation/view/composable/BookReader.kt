/*
 * Draws the swiping page reader and the page images it and the grid share. A HorizontalPager holds
 * one view per one page, or per two pages when lying. Its current view is turned into a first
 * page, which is reported up, and the page the view model asks for is scrolled to.
 * BookReaderContainer adds the bar and the thumbnail strip, whose tap goes to onPageClick. Each
 * view's pages are laid side by side by RowReader, and PDF pages are rendered off the main thread
 * by PdfPageImage.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData

/**
 * The pages of a book, turned by swiping: one a view upright, two side by side lying. A tap shows or hides the bar
 * (close, the grid of pages) and the thumbnail strip. [downloadState] is the page to show, [currentPage] the page
 * shown first; each page turned to is told to [onCurrentPageChange] and [onPageChange], a thumbnail chosen to
 * [onPageClick].
 */
@Composable
internal fun BookReader(
    modifier: Modifier,
    pageData: BookPagesData,
    downloadState: Int,
    currentPage: Int,
    isLandscape: Boolean,
    thumbnailViewData: ThumbnailViewData,
    onPageClick: (Int) -> Unit,
    onPageChange: (Int) -> Unit,
    onBackClick: () -> Unit,
    onCurrentPageChange: (Int) -> Unit,
    onClose: () -> Unit,
) {
    // Pages per pager view: two side by side when lying, one upright.
    val perView = if (isLandscape) 2 else 1
    // The first view holds the start page. The count rounds up, so 5 pages lying give (5 + 1) / 2
    // = 3 views, the last holding page 4 alone.
    val pagerState = rememberPagerState(initialPage = currentPage / perView) { (pageData.pageCount + perView - 1) / perView }
    var showsControls by remember { mutableStateOf(true) }
    // Reruns when the requested page or the orientation changes. It scrolls only when the view
    // differs, so the page reported back below does not start a loop.
    LaunchedEffect(downloadState, perView) {
        if (pagerState.currentPage != downloadState / perView) pagerState.scrollToPage(downloadState / perView)
    }
    // Reports the first page of the view turned to, so view 2 lying gives page 4. An odd page 5
    // asked for lands on view 2 and is reported as 4, and 4 maps back to the same view, so nothing
    // scrolls again.
    LaunchedEffect(pagerState.currentPage) {
        val page = pagerState.currentPage * perView
        onCurrentPageChange(page)
        onPageChange(page)
    }
    // The strip centres the first page of the view shown; a thumbnail's tap reports that
    // thumbnail's page.
    BookReaderContainer(modifier, showsControls, onClose, onBackClick, thumbnails = {
        val pageState = BookReaderPageState(pagerState.currentPage * perView)
        BookThumbNail(Modifier.fillMaxWidth(), pageData, thumbnailViewData, pageState) { onPageClick(it.currentPage) }
    }) {
        HorizontalPager(
            pagerState,
            Modifier.fillMaxSize().pointerInput(Unit) { detectTapGestures { showsControls = !showsControls } },
        ) { view ->
            val first = view * perView
            // The range is cut at the last page, so a lone last page lying gets a view to itself.
            RowReader(Modifier.fillMaxSize(), first until minOf(first + perView, pageData.pageCount)) { index, width, height ->
                when (pageData) {
                    is BookImageListPagesData -> ImageContent(pageData, index, width, height)
                    is BookPdfPagesData -> PdfContent(pageData, index, width, height)
                }
            }
        }
    }
}

/** The page at [index] of a book of images, fitted in [width] by [height]. */
@Composable
@JvmName("ImageContent")
internal fun ImageContent(data: BookImageListPagesData, index: Int, width: Dp, height: Dp) {
    AsyncImage(
        model = data.pageData[index].url,
        contentDescription = stringResource(R.string.ebook_page_description, index + 1),
        modifier = Modifier.size(width, height),
        contentScale = ContentScale.Fit,
    )
}

/** The page at [index] of a PDF book, drawn [width] wide, fitted in [width] by [height]. */
@Composable
@JvmName("PdfContent")
internal fun PdfContent(data: BookPdfPagesData, index: Int, width: Dp, height: Dp) {
    // A page that getPage cannot return draws nothing.
    val page = data.pages.getPage(index) ?: return
    // Rendered at the slot's width in pixels, so the bitmap matches the screen's density.
    PdfPageImage(page, with(LocalDensity.current) { width.roundToPx() }, Modifier.size(width, height))
}

/** [page] drawn [widthPx] pixels wide (off the main thread), once drawn. */
@Composable
internal fun PdfPageImage(page: PdfPages.Page, widthPx: Int, modifier: Modifier) {
    // Keyed on the page and the width, so a new page or size renders again. The state stays null
    // while rendering, and a width of 0 renders nothing. Rendering runs on Dispatchers.Default to
    // keep the main thread free.
    val bitmap by produceState<ImageBitmap?>(null, page, widthPx) {
        if (widthPx > 0) value = withContext(Dispatchers.Default) { page.render(widthPx).asImageBitmap() }
    }
    // Nothing is drawn until the bitmap is ready.
    bitmap?.let {
        Image(it, stringResource(R.string.ebook_page_description, page.index + 1), modifier, contentScale = ContentScale.Fit)
    }
}
