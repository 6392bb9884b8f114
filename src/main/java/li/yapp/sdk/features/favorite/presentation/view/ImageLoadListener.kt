/*
 * Listens for a Glide bitmap load for one list item, caches the bitmap's size in the fragment, and
 * styles the holder's image corners and insets by the fragment's layout type. In the second
 * layout, the scaled image height also picks whether the placeholder or the content layout shows.
 * Both callbacks return false, so Glide still hands the result to its target as usual.
 */
package li.yapp.sdk.features.favorite.presentation.view

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.core.util.YLWindowUtil

class ImageLoadListener(
    private val item: YLFavoriteFragment.MyItem,
    private val holder: YLFavoriteFragment.MyViewHolder,
    private val fragment: YLFavoriteFragment
) : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The cache is keyed by the item's content image URL and holds the decoded bitmap's width
        // and height.
        fragment.sizeCache[item.entry.contentImageUrl] =
            YLImageUtil.Size(resource.width, resource.height)
        // Dividing the pixel radius by the screen density gives the dp value that setCornerRadiiDP
        // is passed.
        val radius =
            holder.cornerRadius / YLWindowUtil.getDensity(fragment.requireActivity())
        // Ordinals other than 0 and 1 leave the holder's styling untouched; only the size cache is
        // updated.
        when (fragment.layoutType.ordinal) {
            0 -> {
                holder.image.setCornerRadiiDP(radius, radius, 0f, 0f)
                YLFavoriteFragment.MyViewHolder.setImageInsets(
                    image = holder.image,
                    start = holder.cornerInset,
                    end = holder.cornerInset,
                    top = holder.cornerInset,
                    bottom = 0
                )
            }

            1 -> {
                val h = (resource.height.toFloat())
                val w = resource.width.toFloat()
                val imageViewWidth = holder.imageContainer.layoutParams.width.toFloat()
                // Scales the bitmap height to the container width, e.g. an 800×600 bitmap in a
                // 400-wide container gives newH 300.
                val newH = h * (imageViewWidth / w)
                // The threshold is two thirds of the contents height less the toolbar height and
                // the vertical padding; e.g. with 860 left it is about 573, so a newH of 300 takes
                // the else branch.
                if (!(newH <2f / 3f * (YLWindowUtil.getContentsAreaHeight(fragment.requireActivity()) - fragment.requireActivity().resources.getDimension(
                        R.dimen.favorite_toolbar_height
                    ).toInt() - holder.verticalPadding / 2 * 2))
                ) {
                    holder.placeholderView.visibility = View.GONE
                    holder.contentLayout.visibility = View.VISIBLE
                    // The content layout is capped at a third of the scaled image height.
                    holder.contentLayout.maxHeight = (newH / 3.0).toInt()
                    holder.image.setCornerRadiiDP(radius, radius, radius, radius)
                    YLFavoriteFragment.MyViewHolder.setImageInsets(
                        image = holder.image,
                        start = holder.cornerInset,
                        end = holder.cornerInset,
                        top = holder.cornerInset,
                        bottom = holder.cornerInset
                    )
                } else {
                    holder.placeholderView.visibility = View.VISIBLE
                    holder.contentLayout.visibility = View.GONE
                    holder.image.setCornerRadiiDP(radius, radius, 0f, 0f)
                    YLFavoriteFragment.MyViewHolder.setImageInsets(
                        image = holder.image,
                        start = holder.cornerInset,
                        end = holder.cornerInset,
                        top = holder.cornerInset,
                        bottom = 0
                    )
                }
            }
        }
        return false
    }
}
