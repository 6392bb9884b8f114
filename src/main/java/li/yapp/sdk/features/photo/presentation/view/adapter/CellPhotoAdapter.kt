/*
 * Builds each album row in code and binds it from a YLPhotoCell. ListAdapter diffs submitted lists
 * with PhotoCellDiff. onCreateViewHolder builds the views once per holder, and onBindViewHolder
 * fills the cover, title and tap handler for the album at that position.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell

/** The album list: a row an album, its cover beside its title; a tap on a row hands its album to [onItemClick]. */
class CellPhotoAdapter(
    private val activity: FragmentActivity,
    private val onItemClick: (YLPhotoCell) -> Unit,
) : ListAdapter<YLPhotoCell, CellPhotoAdapter.ViewHolder>(PhotoCellDiff) {

    class ViewHolder(val row: LinearLayout, val cover: ImageView, val title: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Converts dp to pixels: at density 2.0 the cover is 144 by 144 px, and the title gets 36
         * px of padding on each side.
         */
        val size = (72 * activity.resources.displayMetrics.density).toInt()
        val cover = ImageView(activity).apply {
            layoutParams = LinearLayout.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        val title = TextView(activity).apply { setPadding(size / 4, 0, size / 4, 0) }
        YLCustomView.customListViewCellAccessoryText(activity, title)
        val row = LinearLayout(activity).apply {
            // RecyclerView is the parent, so the row uses its LayoutParams. The row spans the
            // list's width and wraps to the taller of cover and title.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER_VERTICAL
            addView(cover)
            addView(title)
        }
        return ViewHolder(row, cover, title)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cell = getItem(position)
        holder.cover.load(cell.imageUrl)
        holder.title.text = cell.title
        // Set on every bind, so a recycled row hands over the album it now shows.
        holder.row.setOnClickListener { onItemClick(cell) }
    }
}
