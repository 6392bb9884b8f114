/*
 * Builds a three-state text colour list for a TextView in one call.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.content.res.ColorStateList
import android.widget.TextView

/** The text in [color]; in [selectedColor] while the view is selected, in [disabledColor] while it is disabled. */
fun TextView.setTextColor(color: Int, selectedColor: Int, disabledColor: Int) {
    // ColorStateList takes the first entry that matches, so selected beats disabled, and the empty
    // set catches everything else. The minus sign in -state_enabled matches a view that is not
    // enabled.
    val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_enabled), intArrayOf())
    setTextColor(ColorStateList(states, intArrayOf(selectedColor, disabledColor, color)))
}
