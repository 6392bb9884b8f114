/*
 * Selects the tab whose index the clicked view's tag holds as a String, e.g. "2" selects tab 2;
 * any other tag is ignored.
 */
package li.yapp.sdk.core.presentation.view

import android.view.View

/** A tap on a tab button of a root screen: the button's tag holds the tab's index. */
class TabClickListener(private val id: Int, private val fragment: YLRootFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        (view.tag as? String)?.toIntOrNull()?.let { fragment.selectTab(it, false) }
    }
}
