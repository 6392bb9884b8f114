/*
 * Wraps a Glide RequestManager, so every load follows the lifecycle of the fragment or context it
 * came from. All loads go through the private request builder, which sets the url and optional
 * listener; each public method then adds its own scaling before loading into a view or target.
 */
package li.yapp.sdk.support

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import li.yapp.sdk.core.util.YLImageUtil.Size

/** Loads images of URLs into views through Glide, bound to the lifecycle of a fragment or a context. */
class YLGlideSupport private constructor(private val requests: RequestManager) {

    /** The whole image, scaled to fit inside the view; [imageSize] fixes the decoded size, [withPlaceholder] keeps the view's image until the load ends. */
    fun fitCenter(url: String?, view: ImageView, listener: RequestListener<Drawable>? = null, imageSize: Size? = null, withPlaceholder: Boolean = false) {
        // The size override is applied only when imageSize is given. For example, a 300 by 200
        // Size decodes into that box instead of the view's measured size. The placeholder is the
        // view's current drawable, so the old image stays visible instead of going blank while the
        // new one loads.
        request(url, listener).fitCenter().let { builder ->
            imageSize?.let { builder.override(it.width, it.height) } ?: builder
        }.let { if (withPlaceholder) it.placeholder(view.drawable) else it }.into(view)
    }

    /** The image stretched over the view. */
    fun fitXY(url: String?, view: ImageView, listener: RequestListener<Drawable>? = null) {
        // FIT_XY is set on the view, and dontTransform keeps Glide from applying its own scaling,
        // so the view's stretch decides the final look.
        view.scaleType = ImageView.ScaleType.FIT_XY
        request(url, listener).dontTransform().into(view)
    }

    /** The image as it is, into a view. */
    fun loadWithDontTransform(url: String?, view: ImageView) {
        // Nothing is changed on the view, so its existing scale type governs how the image is
        // shown.
        request(url, null).dontTransform().into(view)
    }

    /** The image as it is, to a target. */
    @JvmName("loadDrawableWithDontTransform")
    fun <T : Target<Drawable>> loadWithDontTransform(url: String?, target: T): T =
        request(url, null).dontTransform().into(target)

    /** The image as a bitmap, as it is, to a target (the AR screen's face texture). */
    fun loadWithDontTransform(url: String?, target: CustomTarget<Bitmap>): CustomTarget<Bitmap> =
        requests.asBitmap().load(url).dontTransform().into(target)

    /**
     * A null listener attaches none; the bitmap overload bypasses this builder and so never takes
     * a listener.
     */
    private fun request(url: String?, listener: RequestListener<Drawable>?): RequestBuilder<Drawable> =
        requests.load(url).listener(listener)

    /**
     * Glide pauses and cancels requests with the lifecycle they came from: a fragment's when it
     * stops or is destroyed, and a context's activity or application otherwise.
     */
    companion object {
        @JvmStatic
        fun with(context: Context) = YLGlideSupport(Glide.with(context))

        @JvmStatic
        fun with(fragment: Fragment) = YLGlideSupport(Glide.with(fragment))
    }
}
