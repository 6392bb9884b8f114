/*
 * Watches a RecyclerView's touches without taking them, and reports taps on empty space.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Calls [onClick] for a tap on a RecyclerView where no child is. */
class OnBackgroundClickListener(private val onClick: () -> Unit) : RecyclerView.OnItemTouchListener {
    private var detector: GestureDetector? = null

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Built on the first event, when the RecyclerView's context is at hand, and reused for
        // every event after that.
        val tap = detector ?: GestureDetector(rv.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean = true
        }).also { detector = it }
        // onSingleTapUp returns true, so this test passes only when a tap ends. The point where
        // the tap ended is then tested against the children.
        if (tap.onTouchEvent(e) && rv.findChildViewUnder(e.x, e.y) == null) onClick()
        // Returning false lets the touch go on to the list and its items.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
