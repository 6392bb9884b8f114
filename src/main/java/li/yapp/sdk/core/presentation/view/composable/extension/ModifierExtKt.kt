/*
 * Adds two Modifier helpers: one appends one of two modifier chains depending on a flag, and a
 * composable one turns an element into a tinted circular backdrop of fixed width.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import li.yapp.sdk.R

/**
 * 条件に応じた操作可能な [Modifier] の拡張
 */
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: Modifier.() -> Modifier = { this },
): Modifier {
    // Each branch builds on a fresh Modifier and is chained after the receiver with then, so the
    // lambdas can only add elements and cannot drop the existing chain. The default ifFalse adds
    // nothing.
    return if (condition) {
        then(ifTrue(Modifier))
    } else {
        then(ifFalse(Modifier))
    }
}

/**
 * The width is set first, and the clip comes before background so the color fills only the circle.
 * The given alpha replaces the color's own alpha, and the default color comes from resources.
 */
@Composable
fun Modifier.zabuton(
    alpha: Float,
    width: Dp = 44.dp,
    color: Color = colorResource(R.color.zabuton_base_background_color),
) = this
    .width(width)
    .clip(CircleShape)
    .background(color.copy(alpha = alpha))
