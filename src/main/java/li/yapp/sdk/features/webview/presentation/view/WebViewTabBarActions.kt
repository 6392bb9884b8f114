/*
 * Turns each tab bar button into a callback bound to a TabWebViewFragment. Back, forward and
 * refresh act on the page through customDetailFragment and do nothing while it is null. Close
 * works instead through the fragment's arguments, the fragment result API and its activity.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import li.yapp.sdk.core.presentation.view.YLMainActivity

/** The tab bar's back button: off the screen over the page, else back through the page's history. */
internal class WebViewBackClickAction(private val fragment: TabWebViewFragment) : () -> Unit {
    override fun invoke() {
        fragment.customDetailFragment?.goBack()
    }
}

/** A long press on back: back to the first page. */
internal class WebViewBackLongClickAction(private val fragment: TabWebViewFragment) : () -> Unit {
    override fun invoke() {
        fragment.customDetailFragment?.goBackToFirst()
    }
}

internal class WebViewForwardClickAction(private val fragment: TabWebViewFragment) : () -> Unit {
    override fun invoke() {
        // Goes to the web view directly, so unlike back it does not first close a screen shown
        // over the page.
        fragment.customDetailFragment?.webView?.goForward()
    }
}

internal class WebViewRefreshAction(private val fragment: TabWebViewFragment) : () -> Unit {
    override fun invoke() {
        fragment.customDetailFragment?.reload()
    }
}

/**
 * The tab bar's close button: tells the request key's listener (RESULT_CLOSE under KEY_BUNDLE), then closes the
 * activity unless the arguments say otherwise; the main screen, whose tab the browser may be, stays.
 */
internal class WebViewCloseAction(private val fragment: TabWebViewFragment) : () -> Unit {
    override fun invoke() {
        val arguments = fragment.arguments
        // No result is sent when the arguments name no request key.
        arguments?.getString(TabWebViewFragment.REQUEST_KEY)?.let {
            fragment.setFragmentResult(it, bundleOf(TabWebViewFragment.KEY_BUNDLE to TabWebViewFragment.RESULT_CLOSE))
        }
        val activity = fragment.activity
        // Finishing is the default: missing arguments or a missing flag both finish, and only an
        // explicit false keeps the activity open.
        if (arguments?.getBoolean(TabWebViewFragment.ARGS_FINISH_ACTIVITY_ON_DISMISS, true) != false && activity !is YLMainActivity) {
            activity?.finish()
        }
    }
}
