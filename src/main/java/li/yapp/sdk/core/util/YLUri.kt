package li.yapp.sdk.core.util

import android.content.Context
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** A link's URL; relative ones are read against the app's server. */
class YLUri(private val context: Context, private val url: String) {

    /** The URL as an HTTP(S) URL, or null for any other scheme. */
    fun getHttpUrl(): HttpUrl? =
        url.toHttpUrlOrNull() ?: YLAPIUtil.endpoint(context).first.toHttpUrlOrNull()?.resolve(url)
}
