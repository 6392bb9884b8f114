/*
 * Builds a two-dimensional Alignment from a vertical and a horizontal one. Both extension
 * functions forward their receiver and argument to toAlignment, which maps each of the nine
 * Top/CenterVertically/Bottom by Start/CenterHorizontally/End pairs to the matching predefined
 * Alignment, so Top with End gives TopEnd.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.ui.Alignment

fun Alignment.Vertical.combineWith(
    horizontalAlignment: Alignment.Horizontal
): Alignment {
    return toAlignment(
        vertical = this,
        horizontal = horizontalAlignment
    )
}

fun Alignment.Horizontal.combineWith(
    verticalAlignment: Alignment.Vertical,
): Alignment {
    return toAlignment(
        vertical = verticalAlignment,
        horizontal = this
    )
}

private fun toAlignment(
    vertical: Alignment.Vertical,
    horizontal: Alignment.Horizontal
): Alignment {
    // Matching uses equality with the predefined constants, so a horizontal value that is none of
    // the three, such as a custom bias alignment, throws even when the vertical value is valid.
    return if (vertical == Alignment.CenterVertically) {
        when (horizontal) {
            Alignment.Start -> Alignment.CenterStart
            Alignment.CenterHorizontally -> Alignment.Center
            Alignment.End -> Alignment.CenterEnd
            else -> throw IllegalArgumentException()
        }
    } else if (vertical == Alignment.Top) {
        when (horizontal) {
            Alignment.Start -> Alignment.TopStart
            Alignment.CenterHorizontally -> Alignment.TopCenter
            Alignment.End -> Alignment.TopEnd
            else -> throw IllegalArgumentException()
        }
    } else if (vertical == Alignment.Bottom) {
        when (horizontal) {
            Alignment.Start -> Alignment.BottomStart
            Alignment.CenterHorizontally -> Alignment.BottomCenter
            Alignment.End -> Alignment.BottomEnd
            else -> throw IllegalArgumentException()
        }
    } else {
        // A vertical value other than CenterVertically, Top and Bottom ends here, so callers must
        // pass one of those three.
        throw IllegalArgumentException()
    }
}
