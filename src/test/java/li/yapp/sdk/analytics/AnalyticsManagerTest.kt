/*
 * Checks that AnalyticsManager sends a home screen view and a healthcare reward event to the
 * content server, which keeps each received record as a map of its fields.
 */
package li.yapp.sdk.analytics

import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.testing.ContentServerRule
import li.yapp.sdk.testing.awaitOnMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsManagerTest {
    @get:Rule val content = ContentServerRule()

    @Test
    fun screensAndEventsReachTheServersAnalyticsApi() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        AnalyticsManager.sendScreenTrackingForHome(context, "Home", "7")
        AnalyticsManager.sendEventForHealthcareReward(context, "10000 steps")
        // Sending is asynchronous, so the test waits for two records and then compares them as a
        // set, which makes their arrival order irrelevant.
        awaitOnMain { content.server.analytics.size >= 2 }
        assertEquals(
            setOf(
                mapOf("type" to "screen", "screen" to "home", "title" to "Home", "id" to "7"),
                mapOf("type" to "event", "category" to "healthcare", "action" to "reward", "label" to "10000 steps"),
            ),
            content.server.analytics.toSet()
        )
    }
}
