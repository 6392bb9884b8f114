/*
 * Turns each global layout into open and close events by keeping the last keyboard state it saw.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.ViewTreeObserver

/** Told when the soft keyboard of [activity] opens or closes; each layout pass compares with the last state. */
abstract class OnSoftKeyBoardStateChangeListener(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Read at construction, so a keyboard already open at that time fires no onOpened.
     */
    private var shown = activity.isSoftKeyboardShown()

    open fun onOpened() {}

    open fun onClosed() {}

    override fun onGlobalLayout() {
        val now = activity.isSoftKeyboardShown()
        // Layouts that leave the state unchanged return here; this is the usual case.
        if (now == shown) return
        shown = now
        if (now) onOpened() else onClosed()
    }
}
