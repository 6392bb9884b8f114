/*
 * Shows the feed's entries as square thumbnails in a scrolling three-column grid, each cell a
 * third of the screen width. A click on a thumbnail goes, with its index, to a
 * ThumbnailClickListener given this fragment. On attach, the parent fragment becomes the listener
 * if it implements OnThumbnailButtonClickListener.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ScrollView
import app.animation.listeners.ThumbnailClickListener

/** The home layout that lists its entries as thumbnails in a grid; a tap on one goes to the parent that listens. */
class YLHomeThumbnailFragment : HomeLayoutFragment() {
    interface OnThumbnailButtonClickListener {
        fun onThumbnailButtonClick(buttonView: View, itemIndex: Int)
    }

    /**
     * Null when there is no parent fragment or when it does not implement the interface.
     */
    @JvmField var onThumbnailButtonClickListener: OnThumbnailButtonClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onThumbnailButtonClickListener = parentFragment as? OnThumbnailButtonClickListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // On a 1080-pixel-wide screen each cell is 360 pixels square; any remainder is dropped.
        val size = resources.displayMetrics.widthPixels / COLUMNS
        val grid = GridLayout(inflater.context).apply { columnCount = COLUMNS }
        feed.entry.forEachIndexed { index, entry ->
            val thumbnail = entryView(entry)
            thumbnail.setOnClickListener(ThumbnailClickListener(this, index))
            grid.addView(thumbnail, ViewGroup.LayoutParams(size, size))
        }
        return ScrollView(inflater.context).apply { addView(grid) }
    }

    private companion object {
        const val COLUMNS = 3
    }
}
