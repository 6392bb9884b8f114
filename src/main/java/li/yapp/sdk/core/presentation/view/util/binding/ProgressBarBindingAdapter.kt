/*
 * Sets the tint of the indeterminate drawable only; the tint of determinate progress stays
 * unchanged.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.content.res.ColorStateList
import android.widget.ProgressBar

/** The progress indicator drawn in [color]. */
fun ProgressBar.setTintColor(color: Int) {
    indeterminateTintList = ColorStateList.valueOf(color)
}
