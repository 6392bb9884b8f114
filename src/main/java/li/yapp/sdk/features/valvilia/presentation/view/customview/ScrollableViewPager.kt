/*
 * Lets a ViewPager's swipe paging be turned off. While scrollable is false, both touch hooks
 * return false without reaching ViewPager, so it neither intercepts its children's touches nor
 * drags.
 */
package li.yapp.sdk.features.valvilia.presentation.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A ViewPager whose pages a swipe turns unless [setScrollable] turned that off; the code still turns them. */
class ScrollableViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var scrollable = true

    fun setScrollable(scrollable: Boolean) {
        this.scrollable = scrollable
    }

    /**
     * && short-circuits: while scrolling is off, ViewPager never sees the event and keeps no drag
     * state from it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = scrollable && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = scrollable && super.onTouchEvent(ev)
}
