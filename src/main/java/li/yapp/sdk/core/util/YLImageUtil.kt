/*
 * Loads images with Glide and works out a display size from a size suffix in an image's file name.
 */
package li.yapp.sdk.core.util

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Image helpers of the screens. */
object YLImageUtil {
    /** An image's size in pixels. */
    class Size(val width: Int, val height: Int)

    /** Loads the image at [url] into [view]. */
    @JvmStatic
    fun setImageWithUri(context: Context, view: ImageView, url: String) {
        /**
         * The request is tied to the given context, which Glide uses to manage the load.
         */
        Glide.with(context).load(url).into(view)
    }

    /** The size an image's file name gives (…_<width>x<height>.png, in dp), in pixels; null when it gives none. */
    @JvmStatic
    fun parseImageUrlToSize(context: Context, url: String): Size? {
        // Only the last path segment is searched and the first match wins; the query is ignored.
        // For example, banner_320x50.png matches with width 320 and height 50.
        val (width, height) = Regex("_(\\d+)x(\\d+)\\.").find(Uri.parse(url).lastPathSegment.orEmpty())?.destructured ?: return null
        val density = context.resources.displayMetrics.density
        // Multiplied as floats and truncated toward zero: at density 2.0 the example gives 640 by
        // 100. Digits too long for an Int make toInt throw.
        return Size((width.toInt() * density).toInt(), (height.toInt() * density).toInt())
    }
}
