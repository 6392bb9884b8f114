/*
 * Reads pixel sizes: the display's metrics, the current window bounds through Jetpack
 * WindowManager, and the laid-out height of the content view.
 */
package li.yapp.sdk.core.util

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.View
import androidx.window.layout.WindowMetricsCalculator

/** Sizes of the screen and the window, in pixels. */
object YLWindowUtil {
    /**
     * Density is the factor from dp to pixels; for example, 1.0 at 160 dpi and 2.0 at 320 dpi.
     */
    @JvmStatic
    fun getDensity(activity: Activity): Float = activity.resources.displayMetrics.density

    /** Width of the activity's window; 0 without an activity. */
    @JvmStatic
    fun getDisplayWidth(activity: Activity?): Int =
        activity?.let { WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(it).bounds.width() } ?: 0

    /** Height of the area the activity's content gets, below the status and action bars. */
    @JvmStatic
    fun getContentsAreaHeight(activity: Activity): Int =
        activity.findViewById<View>(android.R.id.content)?.height?.takeIf { it > 0 }
            ?: WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds.height()

    /** The display's size: x the width, y the height. */
    @JvmStatic
    fun getWindowDisplay(context: Context): Point =
        context.resources.displayMetrics.let { Point(it.widthPixels, it.heightPixels) }
}
