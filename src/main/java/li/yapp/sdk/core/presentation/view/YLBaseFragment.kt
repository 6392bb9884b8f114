package li.yapp.sdk.core.presentation.view

import androidx.fragment.app.Fragment
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeNetworkWarningSnackbar
import li.yapp.sdk.core.presentation.view.model.ErrorType

/** Base of the app's screens. */
open class YLBaseFragment : Fragment() {

    /** Loads the screen's content again; a screen without content to load does nothing. */
    open fun reloadData() {}
    /** Whether this screen is a page of a scroll menu, as its arguments tell. */
    fun isScrollMenuChild(): Boolean = arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) == true

    /** Tells that loading failed and older content shows; for a network error the snackbar offers [reload]. */
    fun showReloadDataErrorSnackbar(errorType: ErrorType, reload: () -> Unit = {}) {
        val view = view ?: return
        activity?.makeLoadDataErrorSnackbar(view, errorType) { reload() }?.show()
    }

    /** Warns that the network is off, unless a warning that outranks [target] shows. */
    fun showNetworkWarningSnackbar(target: SnackbarWarningTarget) {
        val view = view ?: return
        activity?.makeNetworkWarningSnackbar(view, target)?.show()
    }
}
