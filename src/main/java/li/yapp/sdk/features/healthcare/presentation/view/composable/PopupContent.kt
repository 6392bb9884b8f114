package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Draws a Popup with fixed text values, a date string and two colours.
 */
@Composable
fun PopupContent() {
    Popup(
        Modifier,
        true,
        "5,735",
        "2024/05/21",
        Color.Blue,
        Color.Cyan
    )
}
