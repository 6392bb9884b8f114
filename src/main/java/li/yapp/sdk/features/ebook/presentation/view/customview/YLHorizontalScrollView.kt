/*
 * Adds paging to a horizontal scroll view. Once enablePaging sets a page width, lifting or
 * cancelling a touch snaps the scroll to the nearest whole page. The delegate is told the new page
 * only when it differs from the last one. With a width of 0 it scrolls freely and reports nothing.
 */
package li.yapp.sdk.features.ebook.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import kotlin.math.roundToInt

/** Told the page a paging [YLHorizontalScrollView] settles on. */
interface YLHorizontalScrollViewDelegate {
    fun onHorizontalScrollPageChanged(page: Int)
}

/** A horizontal scroll view that, with paging on, settles on whole pages and tells its delegate the page. */
class YLHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {
    /**
     * Optional; without one, snapping still happens but no page is reported.
     */
    private var delegate: YLHorizontalScrollViewDelegate? = null
    private var pageWidth = 0f
    /**
     * The last page reported, starting at 0, so settling on page 0 first reports nothing.
     */
    private var page = 0

    fun setDelegate(delegate: YLHorizontalScrollViewDelegate) {
        this.delegate = delegate
    }

    /** Pages [pageWidth] pixels wide; 0 turns paging off. */
    fun enablePaging(pageWidth: Float) {
        this.pageWidth = pageWidth
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The base view handles the touch first, so its fling has begun before the snap replaces
        // it.
        val handled = super.onTouchEvent(ev)
        if (pageWidth > 0 && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL)) {
            // The nearest page: scrollX 1300 with 500 px pages is 2.6, which rounds to 3.
            val target = (scrollX / pageWidth).roundToInt()
            // Page 3 of 500 px scrolls smoothly to x = 1500.
            smoothScrollTo((target * pageWidth).roundToInt(), 0)
            if (target != page) {
                page = target
                delegate?.onHorizontalScrollPageChanged(target)
            }
        }
        // Returns the base view's own result, so touch handling up the tree is unchanged.
        return handled
    }
}
