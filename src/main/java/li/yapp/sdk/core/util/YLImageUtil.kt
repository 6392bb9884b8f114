package li.yapp.sdk.core.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Image helpers of the screens. */
object YLImageUtil {
    /** An image's size in pixels. */
    class Size(val width: Int, val height: Int)

    /** Loads the image at [url] into [view]. */
    @JvmStatic
    fun setImageWithUri(context: Context, view: ImageView, url: String) {
        Glide.with(context).load(url).into(view)
    }
}
