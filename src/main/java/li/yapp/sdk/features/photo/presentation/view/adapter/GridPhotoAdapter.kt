/*
 * Builds square image cells in code and binds each to a photo. The scale type follows
 * useSquareImage at bind time, images load through the injected ImageLoader, and a tap reports the
 * cell with its current position.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.load
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell

/**
 * The photos of an album, a square cell each: cropped to fill it when [useSquareImage], else whole inside it. A tap
 * hands the photo and its position to [onClick].
 */
class GridPhotoAdapter(
    private val imageLoader: ImageLoader,
    private val activity: FragmentActivity,
    private val onClick: (cell: YLPhotoCell, index: Int) -> Unit,
) : ListAdapter<YLPhotoCell, GridPhotoAdapter.ViewHolder>(PhotoCellDiff) {
    /**
     * Read only in onBindViewHolder, so cells already shown change only when bound again.
     */
    var useSquareImage = false

    class ViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val image = object : AppCompatImageView(activity) {
            // Passing the width spec as the height makes each image as tall as it is wide.
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        }
        /**
         * At density 3.0 the margin is 6 px per side, so neighbouring images sit 12 px apart.
         */
        val gap = (2 * activity.resources.displayMetrics.density).toInt()
        image.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { setMargins(gap, gap, gap, gap) }
        return ViewHolder(image)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cell = getItem(position)
        holder.image.scaleType = if (useSquareImage) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
        holder.image.load(cell.imageUrl, imageLoader)
        // The position is read at tap time, not captured at bind. It is RecyclerView.NO_POSITION
        // (-1) when the holder has no adapter position.
        holder.image.setOnClickListener { onClick(cell, holder.bindingAdapterPosition) }
    }
}
