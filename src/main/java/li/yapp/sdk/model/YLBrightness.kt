/*
 * Sets the brightness of an activity's window. Mode 1 forces full brightness, and every other mode
 * returns the window to the system setting.
 */
package li.yapp.sdk.model

import android.app.Activity
import android.view.WindowManager

/** The screen's brightness while a screen needs it, such as a coupon shown at a register. */
object YLBrightness {
    /** Mode 1: the window at full brightness; 0 (or any other mode): the user's brightness. */
    fun switchBrightness(activity: Activity, mode: Int) {
        val window = activity.window
        // The attributes are assigned back to the window, because editing the returned object
        // alone does not make the window apply the change.
        window.attributes = window.attributes.apply {
            screenBrightness = if (mode == 1) WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
            else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        }
    }
}
