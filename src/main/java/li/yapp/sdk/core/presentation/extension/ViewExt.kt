/*
 * Lets padding be given in dp; it replaces all four sides at once.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/** Pads the view by the sides of [rect], turned into pixels of its display. */
fun View.setPadding(rect: RectDp) {
    // Truncates: 5dp at density 2.625 is 13.125, so 13 pixels.
    val px = { dp: Dp -> (dp.value * resources.displayMetrics.density).toInt() }
    setPadding(px(rect.left), px(rect.top), px(rect.right), px(rect.bottom))
}
