/*
 * Turns a URL or Uri into a fake entry of YLRedirectConfig, runs the usual entry redirect, and
 * reports the outcome as a RedirectResult.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import android.net.Uri
import javax.inject.Inject
import li.yapp.sdk.core.domain.entity.MessageString
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig

/** Opens a link given as a URL and a type, through the same redirect as a link of an entry. */
class Router @Inject constructor() {

    fun redirect(activity: Activity, uri: Uri, type: String?, id: String? = null, title: String? = null): RedirectResult =
        redirect(activity, uri.toString(), type, id, title)

    /**
     * The id and title go into the entry's bundle under "id" and "NAVIGATION_TITLE" only when they
     * are given. redirect runs on the entry that apply returns.
     */
    fun redirect(activity: Activity, url: String, type: String?, id: String? = null, title: String? = null): RedirectResult =
        YLRedirectConfig.from(activity).fakeEntry(url, type ?: "").apply {
            id?.let { putBundle("id", it) }
            title?.let { putBundle("NAVIGATION_TITLE", it) }
        }.redirect()

    /** What came of a redirect. */
    sealed class RedirectResult {
        /** A screen was opened; [NOP]: a listener took the link and nothing more was done. */
        open class Success : RedirectResult() {
            /**
             * Being a Success, NOP also matches an "is Success" check, so test for NOP first to
             * tell them apart.
             */
            object NOP : Success()
        }

        /** No screen can show the link; the caller shows it otherwise (a web view loads it). */
        object Unsupported : RedirectResult()

        class Error(val errorMessage: MessageString) : RedirectResult()
    }
}
