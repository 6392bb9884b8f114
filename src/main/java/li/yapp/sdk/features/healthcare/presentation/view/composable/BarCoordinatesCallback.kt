package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Binds a bar's index to the shared positioning callback, so one handler serves every bar.
 */
internal class BarCoordinatesCallback(
    private val index: Int,
    private val callback: (Int, LayoutCoordinates) -> Unit
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinate: LayoutCoordinates) {
        callback.invoke(index, coordinate)
    }
}
