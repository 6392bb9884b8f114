/*
 * Switches a window's status bar off and on through inset listeners.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.Window
import androidx.core.view.WindowCompat
import app.ui.HideStatusBarInsetsListener
import app.ui.ShowStatusBarInsetsListener

/** Hides the status bar at each inset pass; the content reaches under it. */
fun Window.hideStatusBar() {
    val windowInsetsController = WindowCompat.getInsetsController(this, decorView)
    // Replaces any earlier listener on the decor view, so hiding and showing undo each other
    // instead of stacking.
    decorView.setOnApplyWindowInsetsListener(HideStatusBarInsetsListener(windowInsetsController, this))
    // Asks for a new inset pass so the listener runs now, not only at the next inset change.
    decorView.requestApplyInsets()
}

/** Shows the status bar again; the content fits below it. */
fun Window.showStatusBar() {
    val windowInsetsController = WindowCompat.getInsetsController(this, decorView)
    decorView.setOnApplyWindowInsetsListener(ShowStatusBarInsetsListener(windowInsetsController, this))
    decorView.requestApplyInsets()
}
