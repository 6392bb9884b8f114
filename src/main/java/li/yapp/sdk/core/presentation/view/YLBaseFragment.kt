/*
 * Reads what a screen was opened with from its fragment arguments, parsing the "link" and "entry"
 * JSON strings with the app's Gson, and shows load-error and network-warning snackbars only while
 * the fragment has both a view and an activity.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeNetworkWarningSnackbar
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/** Base of the app's screens. */
open class YLBaseFragment : Fragment() {
    /**
     * Cache behind tabbarLink, filled on its first read or by its setter, so the arguments are
     * parsed at most once per instance. With neither argument, the cached link has an empty href.
     */
    private var link: YLLink? = null

    /** The link whose content the screen shows: unless set, the "link" argument (a link as JSON), else the "href" argument. */
    var tabbarLink: YLLink
        get() = link ?: (arguments?.getString("link")?.let { YLGsonUtil.gson().fromJson(it, YLLink::class.java) }
            ?: YLLink(href = arguments?.getString("href").orEmpty())).also { link = it }
        set(value) {
            // From here on the set link wins over the arguments.
            link = value
        }

    /** The entry the screen was opened for (the "entry" argument, as JSON), if any. */
    val tabbarEntry: YLCommonEntry?
        get() = arguments?.getString("entry")?.let { YLGsonUtil.gson().fromJson(it, YLCommonEntry::class.java) }

    /** The arguments, empty when the screen was given none. */
    val args: Bundle
        get() = arguments ?: Bundle()

    /** The title the screen is shown under: the "NAVIGATION_TITLE" argument, unless the screen knows better. */
    open fun getNavigationTitle(): String? = arguments?.getString("NAVIGATION_TITLE")

    /** Loads the screen's content again; a screen without content to load does nothing. */
    open fun reloadData() {}

    /** Whether this screen is a page of a scroll menu, as its arguments tell. */
    fun isScrollMenuChild(): Boolean = arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) == true

    /** Tells that loading failed and older content shows; for a network error the snackbar offers [reload] (loading again). */
    fun showReloadDataErrorSnackbar(errorType: ErrorType, reload: () -> Unit = ::reloadData) {
        // No view exists before onCreateView or after onDestroyView, and a snackbar needs one to
        // anchor to, so nothing shows then.
        val view = view ?: return
        // The default reload is a bound reference to the open reloadData, so a subclass's override
        // runs; a null activity or snackbar shows nothing.
        activity?.makeLoadDataErrorSnackbar(view, errorType) { reload() }?.show()
    }

    /** Warns that the network is off, unless a warning that outranks [target] shows. */
    fun showNetworkWarningSnackbar(target: SnackbarWarningTarget) {
        val view = view ?: return
        activity?.makeNetworkWarningSnackbar(view, target)?.show()
    }
}

/** [YLBaseFragment.getNavigationTitle] read as a property, as Kotlin reads a Java getter. */
val YLBaseFragment.navigationTitle: String?
    get() = getNavigationTitle()
