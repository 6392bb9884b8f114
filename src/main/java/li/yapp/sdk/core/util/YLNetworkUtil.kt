/*
 * Fetches PDFs into the cache directory so screens can show them from a local file.
 */
package li.yapp.sdk.core.util

import android.content.Context
import java.io.File
import java.net.URL

/** Downloads of files that a screen shows itself. */
object YLNetworkUtil {
    /** Told of a downloaded PDF. */
    fun interface OnDownloadPDF {
        fun onDownload(file: File)
    }

    /** Downloads the PDF at [url] into the cache folder, then tells [listener]; blocks, and throws when it fails. */
    @JvmStatic
    fun downloadPDF(context: Context, url: String, listener: OnDownloadPDF) {
        // The file name comes from the URL's hash, so the same URL always maps to the same file
        // and each download overwrites it.
        val file = File(context.cacheDir, "pdf/${url.hashCode()}.pdf").apply { parentFile!!.mkdirs() }
        // use closes both streams even when the copy throws.
        URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        // The listener runs on the calling thread, and only after the copy has completed.
        listener.onDownload(file)
    }
}
