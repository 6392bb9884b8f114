package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Reports the measured width in pixels every time the popup is positioned.
 */
internal class WidthCallback(
    private val callback: (Int) -> Unit
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinate: LayoutCoordinates) {
        val width = coordinate.size.width
        callback.invoke(width)
    }
}
