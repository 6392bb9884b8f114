/*
 * Checks how the app-wide warningTarget on BaseApplication decides which snackbar may appear. A
 * make call returns null when another holder keeps the slot. Otherwise it returns a snackbar and
 * can move the slot to itself.
 */
package li.yapp.sdk.core.presentation.extension

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.testing.ContentServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SnackbarWarningTargetTest {
    /**
     * An empty tab bar feed lets the main activity start with no tabs.
     */
    @get:Rule val content = ContentServerRule(mapOf("api/tabbar.json" to """{"feed":{"entry":[]}}"""))

    @Test
    fun aLoadErrorTakesTheTabBarSlotUnlessTheTabBarHoldsIt() {
        val activity = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        val app = activity.application as BaseApplication
        val view = activity.findViewById<android.view.View>(android.R.id.content)
        val warn = { activity.makeLoadDataErrorSnackbar(view, ErrorType.NetworkError) {} }

        // From PARENT_FRAGMENT, the load error moves the slot to the tab bar, so the same call
        // right after returns null.
        app.warningTarget = SnackbarWarningTarget.PARENT_FRAGMENT
        assertNotNull(warn())
        assertEquals(SnackbarWarningTarget.TAB_BAR, app.warningTarget)
        assertNull(warn())

        // From NONE the snackbar is made, and once the looper has run its callbacks, dismissing it
        // after show leaves the target at NONE.
        app.warningTarget = SnackbarWarningTarget.NONE
        val snackbar = warn()!!
        snackbar.show()
        snackbar.dismiss()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(SnackbarWarningTarget.NONE, app.warningTarget)
    }

    @Test
    fun aChildWarningGivesWayOnlyToTheParents() {
        val activity = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        val app = activity.application as BaseApplication
        val view = activity.findViewById<android.view.View>(android.R.id.content)

        app.warningTarget = SnackbarWarningTarget.PARENT_FRAGMENT
        // A child's warning gives way while a parent holds the slot and is made while a child
        // holds it. A parent's warning is made over a child's and takes the slot.
        assertNull(activity.makeNetworkWarningSnackbar(view, SnackbarWarningTarget.CHILD_FRAGMENT))
        app.warningTarget = SnackbarWarningTarget.CHILD_FRAGMENT
        assertNotNull(activity.makeNetworkWarningSnackbar(view, SnackbarWarningTarget.CHILD_FRAGMENT))
        assertNotNull(activity.makeNetworkWarningSnackbar(view, SnackbarWarningTarget.PARENT_FRAGMENT))
        assertEquals(SnackbarWarningTarget.PARENT_FRAGMENT, app.warningTarget)
    }
}
