/*
 * Shows and hides the progress dialog through extension functions on the host activity, doing
 * nothing while the fragment has no activity, and makes every subclass implement reloadData.
 */
package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.core.presentation.extension.hideProgressDialog
import li.yapp.sdk.core.presentation.extension.showProgressDialog

/** Base of a screen that loads its content itself: its title, a progress dialog while it loads, and reloading. */
abstract class YLAbstractFragment : BaseYLWrapperFragment() {

    open fun showProgressDialog() {
        activity?.showProgressDialog()
    }

    open fun hideProgressDialog() {
        activity?.hideProgressDialog()
    }

    /** Loads the content again, after an error or when the screen comes back. */
    abstract override fun reloadData()
}
