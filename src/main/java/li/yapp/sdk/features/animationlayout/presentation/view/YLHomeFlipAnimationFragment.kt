/*
 * Shows the feed's entries in a ViewPager whose pages turn in place like cards and wrap round from
 * the last page to the first. With more than one entry, the page list gets a copy at each end. The
 * adapter makes one entry view per page, and the transformer turns each page by its offset. A
 * scroll-state listener moves the pager off a copy once it stops. With zero or one entry there are
 * no copies and no listener.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.animation.listeners.FlipEntryClickListener
import app.animation.listeners.FlipPageRunnable
import kotlin.math.abs

/**
 * The home layout that shows its entries as pages that flip over on their upright axis as they turn, round and
 * round; a tap on a page opens its entry.
 */
class YLHomeFlipAnimationFragment : HomeLayoutFragment() {
    lateinit var viewPager: ViewPager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val entries = feed.entry
        // A copy of the last page before the first and of the first after the last lets the pages go round.
        val pages = if (entries.size > 1) listOf(entries.last()) + entries + entries.first() else entries
        viewPager = ViewPager(inflater.context)
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size

            // instantiateItem returns the view itself as the page key, so a view matches only its
            // own key.
            override fun isViewFromObject(view: View, page: Any) = view === page

            override fun instantiateItem(container: ViewGroup, position: Int): Any = entryView(pages[position]).also {
                it.setOnClickListener(FlipEntryClickListener(this@YLHomeFlipAnimationFragment, pages[position]))
                container.addView(it)
            }

            override fun destroyItem(container: ViewGroup, position: Int, page: Any) = container.removeView(page as View)
        }
        viewPager.setPageTransformer(false) { page, position ->
            // The page stays in place and turns about its middle; only its front half of the turn shows.
            page.translationX = -position * page.width
            // At offset 0.25 the page is 45 degrees round; at 0.5 it stands edge-on at 90 and is
            // hidden from there on, so of two neighbours only one shows.
            page.rotationY = -180f * position
            page.visibility = if (abs(position) < 0.5f) View.VISIBLE else View.INVISIBLE
        }
        if (pages.size > entries.size) {
            // Starts on the first real entry rather than on the copy of the last.
            viewPager.setCurrentItem(1, false)
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrollStateChanged(state: Int) {
                    // Coming to rest on a copy jumps to the page it copies, without a turn.
                    if (state != ViewPager.SCROLL_STATE_IDLE) return
                    when (viewPager.currentItem) {
                        // With entries A B C the pages are C A B C A: a rest on 0 posts 3, the
                        // real C, and a rest on 4 posts 1, the real A. Posting runs the runnable
                        // after this callback has returned.
                        0 -> viewPager.post(FlipPageRunnable(this@YLHomeFlipAnimationFragment, entries.size))
                        pages.size - 1 -> viewPager.post(FlipPageRunnable(this@YLHomeFlipAnimationFragment, 1))
                    }
                }
            })
        }
        return viewPager
    }
}
