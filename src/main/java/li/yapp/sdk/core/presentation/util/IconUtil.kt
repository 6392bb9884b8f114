/*
 * Builds small drawables to go with icons.
 */
package li.yapp.sdk.core.presentation.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object IconUtil {
    /** The dark, half-transparent cushion drawn behind an icon over a picture, its corners rounded by [radiusDp]. */
    fun createZabuton(context: Context, radiusDp: Float): Drawable = GradientDrawable().apply {
        setColor(Color.argb(0x80, 0, 0, 0))
        // The radius is in pixels: 4dp at density 3 gives 12.
        cornerRadius = radiusDp * context.resources.displayMetrics.density
    }
}
