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
    @get:Rule val content = ContentServerRule(mapOf("api/tabbar.json" to """{"feed":{"entry":[]}}"""))

    @Test
    fun aLoadErrorTakesTheTabBarSlotUnlessTheTabBarHoldsIt() {
        val activity = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        val app = activity.application as BaseApplication
        val view = activity.findViewById<android.view.View>(android.R.id.content)
        val warn = { activity.makeLoadDataErrorSnackbar(view, ErrorType.NetworkError) {} }

        app.warningTarget = SnackbarWarningTarget.PARENT_FRAGMENT
        assertNotNull(warn())
        assertEquals(SnackbarWarningTarget.TAB_BAR, app.warningTarget)
        assertNull(warn())

        app.warningTarget = SnackbarWarningTarget.NONE
        val snackbar = warn()!!
        snackbar.show()
        snackbar.dismiss()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(SnackbarWarningTarget.NONE, app.warningTarget)
    }
}
