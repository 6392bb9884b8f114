/*
 * Stacks the feed's entries in a scrolling column and fades them in one after another. Each entry
 * view gets a VerticalEntryTouchListener given this fragment and the entry. A single tap seen by
 * gestureDetector calls redirect with touchedEntry. gestureDetector is set in onCreateView before
 * any entry view exists.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import app.animation.listeners.VerticalEntryTouchListener
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

/** The home layout that stacks its entries top to bottom, fading them in one after another; a tap opens the entry touched. */
class YLHomeVerticalFragment : HomeLayoutFragment() {
    /**
     * While this is null, a single tap still returns true but redirects nowhere.
     */
    @JvmField var touchedEntry: YLHomeJSON.Entry? = null
    lateinit var gestureDetector: GestureDetector

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                touchedEntry?.let { redirect(it) }
                return true
            }
        })
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        feed.entry.forEachIndexed { i, entry ->
            val view = entryView(entry)
            view.setOnTouchListener(VerticalEntryTouchListener(this, entry))
            view.alpha = 0f
            // Entry i starts at i times 200 ms and fades over 400 ms, so entry 2 runs from 400 to
            // 800 ms and overlaps its neighbours.
            view.animate().alpha(1f).setStartDelay(i * FADE_STEP).setDuration(FADE_STEP * 2)
            column.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ENTRY_HEIGHT)))
        }
        return ScrollView(context).apply { addView(column) }
    }

    private companion object {
        const val FADE_STEP = 200L
        const val ENTRY_HEIGHT = 200
    }
}
