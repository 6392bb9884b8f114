/*
 * Draws the reader's grid of pages, either for a book of images or for a PDF book. Both grid kinds
 * share BookGridListContainer and differ only in the cell content they pass. An image cell loads
 * its page's url with Coil. A PDF cell measures itself and renders the page through PdfPageImage
 * at the largest width that fits the cell.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import app.ebook.compose.PdfPageStateLambda
import coil.compose.AsyncImage
import li.yapp.sdk.R
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

/** The grid of a book of images' pages; a page's tap goes to [downloadPosition], the close button to [onBackClick]. */
@Composable
internal fun ImageBookList(
    modifier: Modifier,
    state: BookReaderViewModel.State.Loaded,
    downloadPosition: (Int) -> Unit,
    onBackClick: () -> Unit,
) {
    // Requires the loaded state to hold image pages; a PDF state reaching here throws
    // ClassCastException.
    val pages = (state.pageData as BookImageListPagesData).pageData
    BookGridListContainer(modifier, state, downloadPosition, onBackClick) { _, index -> ImageContent(pages[index], index) }
}

/** The grid of a PDF book's pages, drawn from [bookPdfPages]. */
@Composable
internal fun PdfBookList(
    modifier: Modifier,
    state: BookReaderViewModel.State.Loaded,
    bookPdfPages: PdfPages,
    downloadPosition: (Int) -> Unit,
    onBackClick: () -> Unit,
) {
    BookGridListContainer(modifier, state, downloadPosition, onBackClick) { _, index ->
        val size = bookPdfPages.getPageSize(index)
        // The page's width over its height, so 600×800 gives 0.75; a page that getPage cannot
        // return leaves the cell empty.
        bookPdfPages.getPage(index)?.let { PdfContent(it, size.width.toFloat() / size.height) }
    }
}

/** A grid cell's page image, fitted in the cell. */
@Composable
internal fun ImageContent(page: BookImageListPagesData.PageData, index: Int) {
    AsyncImage(
        model = page.url,
        contentDescription = stringResource(R.string.ebook_page_description, index + 1),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Fit,
    )
}

/** A grid cell's PDF page, whose width over height is [aspectRatio], drawn as large as the cell holds it. */
@Composable
internal fun PdfContent(page: PdfPages.Page, aspectRatio: Float) {
    // The cell's size in pixels, kept across recompositions; both are 0 until the Box is first
    // measured.
    val width = remember { mutableIntStateOf(0) }
    val height = remember { mutableIntStateOf(0) }
    @Suppress("UNCHECKED_CAST")
    val onSizeChanged = PdfPageStateLambda(width, height) as (IntSize) -> Unit
    Box(Modifier.fillMaxSize().onSizeChanged(onSizeChanged), contentAlignment = Alignment.Center) {
        // Picks the largest width at which the page still fits in the cell. A 300×300 px cell and
        // ratio 0.75 give min(300, 225) = 225, so height limits it. Before the first measure the
        // width is 0 and PdfPageImage draws nothing.
        PdfPageImage(page, minOf(width.intValue, (height.intValue * aspectRatio).toInt()), Modifier.fillMaxSize())
    }
}
