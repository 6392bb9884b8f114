/*
 * Adds a bounce and pull-to-dismiss to a scrolling view through the over-scroll library.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import app.ui.SlideDismissListener
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter

// How far the content is pulled past its edge before the screen closes.
private const val SWIPE_DISMISS_THRESHOLD_DP = 120

/**
 * Lets the view of [adapter] bounce when pulled past its edge: [fellowViews] follow the pull, and
 * a pull beyond the threshold calls [onDismiss].
 */
fun setSwipeDismissGestureCallback(adapter: IOverScrollDecoratorAdapter, fellowViews: Array<View>, onDismiss: () -> Unit) {
    // Converts the dp threshold to pixels and truncates: 120 at density 1.5 gives 180, and at
    // density 2.75 gives 330.
    val thresholdPx = (SWIPE_DISMISS_THRESHOLD_DP * adapter.view.resources.displayMetrics.density).toInt()
    // The decorator is not kept here. Its update listener receives the pixel threshold, the
    // dismiss callback and the fellow views.
    VerticalOverScrollBounceEffectDecorator(adapter)
        .setOverScrollUpdateListener(SlideDismissListener(thresholdPx, onDismiss, fellowViews))
}
