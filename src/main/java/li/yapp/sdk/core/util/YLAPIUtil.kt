/*
 * Finds the server's base address, using an override saved in shared preferences before the
 * bundled resource. It also checks whether a URL points at that server's host.
 */
package li.yapp.sdk.core.util

import android.content.Context
import android.net.Uri
import li.yapp.sdk.R

object YLAPIUtil {
    /** Preferences (and key) whose value, when set, points the app at another server than R.string.api_endpoint. */
    const val PREFERENCES_NAME = "YLAPIUtil"
    const val KEY_ENDPOINT = "endpoint"

    /** The server's base URL (ending in "/"), its scheme and its host. */
    @JvmStatic
    fun endpoint(context: Context): Triple<String, String, String> {
        // The address is read on every call, so a newly saved override takes effect on the next
        // call.
        val url = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getString(KEY_ENDPOINT, null) ?: context.getString(R.string.api_endpoint)
        val uri = Uri.parse(url)
        // A stored value without a trailing slash gets one added to the first element only. The
        // scheme and host come from the string as stored and are empty strings when it has none.
        return Triple(if (url.endsWith("/")) url else "$url/", uri.scheme.orEmpty(), uri.host.orEmpty())
    }

    /** Whether [url] is a custom page of the app's server (.../api/tab/webview/<id>), whose settings name the page. */
    @JvmStatic
    fun isWebViewLink(context: Context, url: String): Boolean {
        val uri = Uri.parse(url)
        // Only the host is compared, not the scheme or port, and the path need only contain the
        // segment somewhere.
        return uri.host == endpoint(context).third && uri.path.orEmpty().contains("/api/tab/webview/")
    }
}
