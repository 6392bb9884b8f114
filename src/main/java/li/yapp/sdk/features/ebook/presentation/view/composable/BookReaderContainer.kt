/*
 * Lays out the reader's frame and the split of one reader view into page slots.
 * BookReaderContainer stacks the page content under a translucent top bar and a bottom thumbnail
 * area. Both of these show only while the controls are shown. RowReader divides the width it is
 * given evenly among a view's pages and hands each slot's size to the page drawer. The preview
 * puts the two together over four blank pages.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import app.ebook.compose.TestRowReaderPageClick
import li.yapp.sdk.R
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData

/**
 * The reader's frame: [content] (the pages) and, while [showsControls], a bar over it with the buttons of the grid
 * of pages ([onListClick]) and of closing ([onClose]), and [thumbnails] at its foot.
 */
@Composable
internal fun BookReaderContainer(
    modifier: Modifier,
    showsControls: Boolean,
    onClose: () -> Unit,
    onListClick: () -> Unit,
    thumbnails: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // White shows behind pages that do not fill their slot.
    Box(modifier.background(Color.White)) {
        // Drawn first, so that the bars below lie over the pages in the Box.
        content()
        if (showsControls) {
            // The bars are slightly translucent, so the page under them still shows faintly.
            val barColor = Color.White.copy(alpha = 0.9f)
            Row(
                Modifier.align(Alignment.TopCenter).fillMaxWidth().background(barColor),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // SpaceBetween puts the grid button at the bar's left edge and close at its right.
                IconButton(onClick = onListClick) {
                    Icon(painterResource(R.drawable.ic_list), stringResource(R.string.ebook_page_list), tint = Color.Black)
                }
                IconButton(onClick = onClose) {
                    Icon(painterResource(R.drawable.ic_close), stringResource(R.string.ebook_close), tint = Color.Black)
                }
            }
            // The strip sits at the foot, over the pages, in the same translucent white.
            Box(Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(barColor)) { thumbnails() }
        }
    }
}

/** One view of the reader: the book's pages [pages] side by side, each drawn by [page] in its share of the view. */
@Composable
internal fun RowReader(modifier: Modifier, pages: IntRange, page: @Composable (index: Int, width: Dp, height: Dp) -> Unit) {
    BoxWithConstraints(modifier) {
        // Each page gets an equal share, so 800 dp over two pages is 400 dp each. A lone page
        // takes the full width. The maxOf guards an empty range against division by zero, and such
        // a range draws no slots.
        val width = maxWidth / maxOf(1, pages.count())
        val height = maxHeight
        // Centres the slots in the view, both across and down.
        Row(Modifier.fillMaxSize(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            pages.forEach { index ->
                Box(Modifier.size(width, height), contentAlignment = Alignment.Center) { page(index, width, height) }
            }
        }
    }
}

/**
 * Previews a two-page view with the bar and a strip of four blank pages.
 */
@Preview
@Composable
internal fun TestRowReader() {
    val pages = BookImageListPagesData(List(4) { BookImageListPagesData.PageData("") })
    @Suppress("UNCHECKED_CAST")
    val onPageClick = TestRowReaderPageClick.INSTANCE as (BookReaderPageState) -> Unit
    BookReaderContainer(Modifier.fillMaxSize(), true, {}, {}, thumbnails = {
        BookThumbNail(Modifier.fillMaxWidth(), pages, ThumbnailViewData(), BookReaderPageState(0), onPageClick)
    }) {
        // The two shades show where the view splits into its two page slots.
        RowReader(Modifier.fillMaxSize(), 0..1) { index, _, _ ->
            Box(Modifier.fillMaxSize().background(if (index == 0) Color.LightGray else Color.Gray))
        }
    }
}
