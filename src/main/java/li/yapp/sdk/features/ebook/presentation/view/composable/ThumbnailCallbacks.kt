/*
 * Implements the thumbnail strip's position and tap handling as plain function objects over shared
 * Compose states. The position callback runs on each layout and marks an item selected when the
 * strip's middle lies over it. The tap callback sets the visible position, which BookThumbNail's
 * effect scrolls to. It then reports the tapped page as a copy of the current page state.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

/** Where the thumbnail at strip position [index] lies: over the strip's middle ([scrollState]), it is the selected one. */
internal class ThumbnailPositionCallback(
    private val index: Int,
    private val selectedPageState: MutableIntState,
    private val scrollState: MutableFloatState,
) : (LayoutCoordinates) -> Unit {
    /**
     * Bounds are in root coordinates, the same space as the recorded middle x.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        val bounds = coordinates.boundsInRoot()
        // The range is inclusive, so at a shared edge two neighbours both match, and whichever is
        // called last stays selected.
        if (scrollState.floatValue in bounds.left..bounds.right) selectedPageState.intValue = index
    }
}

/** A thumbnail's tap: brings strip position [index] to the middle and tells [onPageClick] its page [pageIndex]. */
internal class ThumbnailClickCallback(
    private val index: Int,
    private val onPageClick: (BookReaderPageState) -> Unit,
    private val pageState: BookReaderPageState,
    private val pageIndex: Int,
    private val visiblePageState: MutableIntState,
) : () -> Unit {
    /**
     * Changing the visible position makes BookThumbNail's effect scroll this item to the middle.
     */
    override fun invoke() {
        visiblePageState.intValue = index
        // Copies the page state so that only the current page changes.
        onPageClick(pageState.copy(currentPage = pageIndex))
    }
}
