/*
 * Creates video entries in shared storage through MediaStore and lets the caller write their
 * content.
 */
package li.yapp.sdk.core.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

object UriUtil {
    /**
     * A new entry [displayName] of type [mimeType] in the device's Movies, filled by [write]; null when the media
     * store makes none.
     */
    fun createMoviesFile(context: Context, displayName: String, mimeType: String, write: (Uri) -> Unit): Uri? {
        // RELATIVE_PATH puts the file under Movies; MediaStore has this column from API 29.
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Video.Media.MIME_TYPE, mimeType)
            put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
        }
        // write runs only when insert returned a URI, and that same URI is then returned; an
        // exception thrown by write propagates to the caller.
        return context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)?.also(write)
    }
}
