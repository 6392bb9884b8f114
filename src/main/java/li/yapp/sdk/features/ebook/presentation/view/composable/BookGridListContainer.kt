/*
 * Shows a loaded book's pages as a full-screen white grid with a close icon in the header that
 * calls finish. Each page gets a square ThumbnailItemContainer that draws the caller's contents
 * for that zero-based page index and passes taps to onSelected. Every label box is sized from the
 * total page count, so all labels in the grid match in size.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.convertPixelToDp
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

/**
 * [BookReaderViewModel.State.Loaded] に基づき、グリッドで目次を表示する
 */
@Composable
internal fun BookGridListContainer(
    modifier : Modifier,
    state: BookReaderViewModel.State.Loaded,
    onSelected: (Int) -> Unit,
    finish : () -> Unit,
    contents: @Composable (BookReaderViewModel.State.Loaded, Int) -> Unit,
) {
    // Scroll position is remembered across recompositions of this composable.
    val gridState = rememberLazyGridState()
    Column(
        modifier = modifier.fillMaxSize().background(Color.White)
    ) {
        // Header
        Box(modifier = Modifier.fillMaxWidth()) {
            // Padding comes after clickable, so the 16dp padding is part of the tap area around
            // the 24dp icon.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable { finish() }
                    .padding(16.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Black
                )
            }
        }
        // Content
        LazyVerticalGrid(
            columns = GridCells.Fixed(state.listGridCount),
            modifier = Modifier.background(Color.White),
            state = gridState,
            contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Creates one cell per page, with indices 0 to pageCount - 1 and columns fixed by
            // listGridCount. pageNumber receives the page count, which is used only to size the
            // label.
            items(state.pageData.pageCount) { index ->
                ThumbnailItemContainer(
                    index = index,
                    pageNumber = state.pageData.pageCount,
                    aspectRatio = 1.0f,
                    onClick = onSelected
                ) {
                    // The caller draws only the thumbnail, and the container adds the border, the
                    // click handling and the page label.
                    contents(state, index)
                }
            }
        }
    }
}

/**
 * サムネイルのコンテナ
 */
@Composable
private fun ThumbnailItemContainer(
    index: Int,
    pageNumber: Int,
    aspectRatio: Float,
    onClick: (Int) -> Unit,
    content: @Composable () -> Unit = {},
) {
    // The cell is clickable across its whole square area, and its width comes from its grid
    // column.
    Box(
        modifier = Modifier
            .clickable { onClick(index) }
            .background(Color.White)
            .aspectRatio(aspectRatio)
            .border(width = 1.dp, color = Color(0xFFAAAAAA))
    ) {
        // Content is drawn first so the label box, declared later in the Box, stacks above it at
        // the bottom-end corner.
        content()
        // Width of the invisible page number text, used to size the label box
        var labelWidth by remember { mutableIntStateOf(0) }
        // The measured pixel width becomes the minimum width and height, making a square box. With
        // pageNumber 100, the labels "1" and "100" share the same three-digit box.
        val labelSize = convertPixelToDp(labelWidth)
        // Before the first measurement labelWidth is 0, so the box has no minimum size and stays
        // transparent. After measurement it turns white.
        Box(
            modifier = Modifier
                .widthIn(min = labelSize)
                .heightIn(min = labelSize)
                .align(Alignment.BottomEnd)
                .background(if (labelWidth > 0) Color.White else Color.Transparent)
        ) {
            // This invisible text exists only to be measured. onSizeChanged stores its width,
            // which recomposes the box at that size.
            Text(
                text = pageNumber.toString(),
                modifier = Modifier
                    .align(Alignment.Center)
                    .onSizeChanged { labelWidth = it.width },
                color = Color.Transparent,
                fontSize = 12.sp
            )
            // The visible label is one-based, so index 0 shows "1". It is centred over the
            // invisible text.
            Text(
                text = (index + 1).toString(),
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Previews the first cell with its label box sized for three digits.
 */
@Preview
@Composable
internal fun ThumbnailItemPreview(){
    ThumbnailItemContainer(index = 0, pageNumber = 100, aspectRatio = 1.0f, onClick = {}, content = {})
}
