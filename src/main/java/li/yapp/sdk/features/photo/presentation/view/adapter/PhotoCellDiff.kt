/*
 * These are the diffing keys for ListAdapter. An album whose link href is unchanged but whose
 * title is new counts as changed in place and is rebound, not removed and re-added.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import androidx.recyclerview.widget.DiffUtil
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell

/** Cells are the same when their links are; their contents, when their titles and images are too. */
internal object PhotoCellDiff : DiffUtil.ItemCallback<YLPhotoCell>() {
    override fun areItemsTheSame(oldItem: YLPhotoCell, newItem: YLPhotoCell) = oldItem.link.href == newItem.link.href

    override fun areContentsTheSame(oldItem: YLPhotoCell, newItem: YLPhotoCell) =
        oldItem.title == newItem.title && oldItem.imageUrl == newItem.imageUrl
}
