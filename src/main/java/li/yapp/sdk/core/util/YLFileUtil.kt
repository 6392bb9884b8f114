/*
 * Names movie files by the local time; Locale.US keeps the digits Western whatever the device's
 * language.
 */
package li.yapp.sdk.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object YLFileUtil {
    /** The name of a movie recorded now: yyyyMMdd_HHmmss.mp4. */
    fun getDefaultMovieFileName(): String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".mp4"
}
