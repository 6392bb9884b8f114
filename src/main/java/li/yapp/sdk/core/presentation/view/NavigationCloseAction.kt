/*
 * Finishes the given activity on any click, whichever view was clicked.
 */
package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.view.View

/** The close button of a full-screen activity: finishes it. */
class NavigationCloseAction(private val id: Int, private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
