/*
 * Compose helpers that convert between dp and pixels using the composition's LocalDensity, so they
 * can only be called from composables.
 */
package li.yapp.sdk.core.presentation.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun Dp.convertDpToPixel(): Float {
    with(LocalDensity.current) {
        return this@convertDpToPixel.toPx()
    }
}

/**
 * Returns the bare dp number, for example 100f px at density 2.0 gives 50f.
 */
@Composable
fun convertPixelToDp(px: Float): Float {
    with(LocalDensity.current) {
        return px.toDp().value
    }
}

/** [px] pixels as Dp. */
@Composable
fun convertPixelToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }
