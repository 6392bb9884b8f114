package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The outer box fills the parent's height and bottom-aligns the inner box, so bars of different
 * heights share a common baseline.
 */
@Composable
fun Bar(
    modifier: Modifier,
    selected: Boolean,
    barWidth: Dp,
    barHeight: Dp,
    selectedColor: Color,
    unselectedColor: Color
) = Box(
    modifier = modifier.width(barWidth).fillMaxHeight(),
    contentAlignment = Alignment.BottomCenter
) {
    // The visible bar. Only its color depends on selection.
    Box(
        modifier = Modifier
            .height(barHeight)
            .fillMaxWidth()
            .background(
                if (selected) {
                    selectedColor
                } else {
                    unselectedColor
                }
            )
    )
}

/**
 * The form the graph draws bars in: [barHeight] is the bar's share of the bar area's height (its value against the
 * axis top). [barWidth] is its share of the row, which the bar's constraints have already given it as its width.
 */
@Composable
fun Bar(
    modifier: Modifier,
    selected: Boolean,
    @Suppress("UNUSED_PARAMETER") barWidth: Float,
    barHeight: Float,
    selectedColor: Color,
    unselectedColor: Color
) = BoxWithConstraints(modifier) {
    Bar(Modifier, selected, maxWidth, maxHeight * barHeight, selectedColor, unselectedColor)
}
