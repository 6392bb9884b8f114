/*
 * Writes a finished recording into a content uri when invoked with it.
 */
package snap

import android.content.Context
import android.net.Uri
import java.io.File

/** Copies the recorded [file] into the Movies entry that UriUtil.createMoviesFile made. */
class MovieFileCallback(private val file: File, private val context: Context) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        // A null stream from the resolver means nothing is copied; both streams are closed by use
        // even if copying throws.
        context.contentResolver.openOutputStream(uri)?.use { output -> file.inputStream().use { it.copyTo(output) } }
    }
}
