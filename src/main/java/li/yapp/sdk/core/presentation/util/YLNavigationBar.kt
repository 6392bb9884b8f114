/*
 * Builds the row of right-hand buttons from data and puts it into a bound bar layout. Call
 * createRightNavigationButtonsView first, then draw.
 */
package li.yapp.sdk.core.presentation.util

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import li.yapp.sdk.databinding.NavigationBarBinding

/** The navigation bar of a screen: its title and the buttons on its right. */
class YLNavigationBar(private val context: Context) {
    /** A button: its action, its name (read out, or shown when it has no icon) and its icon. */
    data class NavigationBarButtonData(val action: View.OnClickListener, val name: String, val icon: Int = 0)

    fun createRightNavigationButtonsView(buttons: List<NavigationBarButtonData>): LinearLayout =
        LinearLayout(context).apply {
            buttons.forEach { button ->
                val view = if (button.icon != 0) {
                    // A non-zero icon makes an image button whose name is read out only. An icon
                    // of 0 falls through to a text view that shows the name. Buttons are added in
                    // list order.
                    ImageButton(context).apply { setImageResource(button.icon); contentDescription = button.name }
                } else {
                    TextView(context).apply { text = button.name }
                }
                view.setOnClickListener(button.action)
                addView(view)
            }
        }

    /** Puts the right-hand buttons into the bar. */
    fun draw(binding: NavigationBarBinding, rightButtonItemsLinearLayout: LinearLayout?) {
        // Cleared first so each draw replaces the buttons; passing null leaves the bar empty. A
        // row that already sits in another parent cannot be added here.
        binding.navigationRightButtons.removeAllViews()
        rightButtonItemsLinearLayout?.let { binding.navigationRightButtons.addView(it) }
    }
}
