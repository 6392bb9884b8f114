/*
 * Center-crops a bitmap delivered by Glide to the size of the activity's decor view and shows it
 * in the form's background image view. If the decor view is already laid out, the crop happens at
 * once. Otherwise a one-shot layout listener waits for the first layout and runs the same math.
 * Results go through the fragment's nullable binding, so once the fragment's view is destroyed the
 * image is simply dropped.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.max

class BackgroundImageTarget(private val fragment: Form2Fragment) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        fragment.requireActivity().window.decorView.let { view ->
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                // The larger ratio makes the scaled image cover both dimensions. For example, a
                // 1080x1920 view and a 1000x1000 bitmap give scale 1.92 and a 562x1000 crop taken
                // from x offset 219, y offset 0.
                val scale = max(
                    view.width.toFloat() / resource.width,
                    view.height.toFloat() / resource.height
                )
                val cropWidth = (view.width / scale).toInt()
                val cropHeight = (view.height / scale).toInt()
                val cropped = Bitmap.createBitmap(
                    resource,
                    (resource.width - cropWidth) / 2,
                    (resource.height - cropHeight) / 2,
                    cropWidth,
                    cropHeight
                )
                fragment.binding?.backgroundImage?.setImageBitmap(
                    cropped
                )
                // The matrix scales the cropped bitmap by the same factor so it spans the view's
                // size again.
                fragment.binding?.backgroundImage?.imageMatrix = Matrix().apply {
                    postScale(
                        scale,
                        scale
                    )
                }
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener is removed first so the crop runs only once, on the first
                        // layout after the image arrives.
                        v.removeOnLayoutChangeListener(this)
                        val scale = max(
                            v.width.toFloat() / resource.width,
                            v.height.toFloat() / resource.height
                        )
                        val cropWidth = (v.width / scale).toInt()
                        val cropHeight = (v.height / scale).toInt()
                        val cropped = Bitmap.createBitmap(
                            resource,
                            (resource.width - cropWidth) / 2,
                            (resource.height - cropHeight) / 2,
                            cropWidth,
                            cropHeight
                        )
                        fragment.binding?.backgroundImage?.setImageBitmap(
                            cropped
                        )
                        fragment.binding?.backgroundImage?.imageMatrix = Matrix().apply {
                            postScale(
                                scale,
                                scale
                            )
                        }
                    }
                })
            }
        }


    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // The view stops holding the bitmap once Glide clears the request.
        fragment.binding?.backgroundImage?.setImageBitmap(null)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }
}
