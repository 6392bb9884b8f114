/*
 * A data binding adapter that lets layouts set an ImageView's picture by URL with the imageUrl
 * attribute.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * Loads the image at [url] into the view; a null or empty url leaves the view empty.
 */
@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String?) {
    // Without a URL the view is emptied rather than left showing its previous drawable.
    if (url.isNullOrEmpty()) {
        view.setImageDrawable(null)
        return
    }
    Glide.with(view).load(url).into(view)
}
