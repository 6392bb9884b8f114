/*
 * Checks that the main activity shows its launch error when the tab bar feed has no entries. The
 * content rule serves a feed with an empty entry list. The activity is built through its whole
 * lifecycle, and the test waits on the main thread until an alert exists. It then compares the
 * alert's message with the app's launch error string.
 */
package li.yapp.sdk.core.presentation.view

import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.R
import li.yapp.sdk.testing.ContentServerRule
import li.yapp.sdk.testing.awaitOnMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class YLMainActivityLaunchErrorTest {
    @get:Rule val content = ContentServerRule(mapOf("api/tabbar.json" to """{"feed":{"entry":[]}}"""))

    @Test
    fun anEmptyTabListShowsTheLaunchError() {
        Robolectric.buildActivity(YLMainActivity::class.java).setup()
        // The tab bar loads after setup returns, so the dialog only appears once the main thread
        // has been polled.
        awaitOnMain { ShadowAlertDialog.getLatestAlertDialog() != null }
        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message
        assertEquals(ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.app_launch_error_message), message)
    }
}
