/*
 * Shows the feed's entries in a ListView, one entry view per row at a fixed height, and hands row
 * clicks to an ItemClickListener given this fragment. Building the view also stores the same list
 * in the entries field.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.ListView
import app.animation.listeners.ItemClickListener
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

/** The home layout that lays its entries out as stripes across the screen, one under another; a tap opens the entry. */
class YLHomeHorizontalFragment : HomeLayoutFragment() {
    /**
     * Null until onCreateView runs, and not cleared when the view goes.
     */
    @JvmField var entries: List<YLHomeJSON.Entry>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val entries = feed.entry
        this.entries = entries
        return ListView(inflater.context).apply {
            // Resource id 0 is never inflated, since getView builds every row itself.
            adapter = object : ArrayAdapter<YLHomeJSON.Entry>(context, 0, entries) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = entryView(entries[position]).apply {
                    // A ListView row takes AbsListView.LayoutParams; its width fills the list.
                    layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(STRIPE_HEIGHT))
                }
            }
            // The listener's kind 0 is this layout's.
            onItemClickListener = ItemClickListener(this@YLHomeHorizontalFragment, 0)
        }
    }

    private companion object {
        const val STRIPE_HEIGHT = 120
    }
}
