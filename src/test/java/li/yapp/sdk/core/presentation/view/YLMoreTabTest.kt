/*
 * Checks the overflow of the bottom bar. Seven served tabs do not all fit in the bar, and the rest
 * are reached through a "More" tab. Opening More puts a YLMoreFragment into the content container,
 * with the hidden tabs listed in it. Tapping an ordinary hidden tab starts YLFragmentBaseActivity
 * with that tab's entry. Tapping the auth-kind one starts YLAuthActivity instead.
 */
package li.yapp.sdk.core.presentation.view

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import li.yapp.sdk.R
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.testing.ContentServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLMoreTabTest {
    /**
     * Six ordinary tabs, then a seventh whose link goes under the auth path, so it resolves to the
     * auth activity.
     */
    private val tabs = (1..6).joinToString(",") { """{"title":"Tab$it","link":[{"href":"http://127.0.0.1/api/tab/x/$it"}]}""" } +
        """,{"title":"Login","link":[{"href":"http://127.0.0.1/api/tab/auth/7"}]}"""
    private val content = ContentServerRule(mapOf("api/tabbar.json" to """{"feed":{"entry":[$tabs]}}"""))
    private val compose = createAndroidComposeRule<YLMainActivity>()

    @get:Rule val rules: RuleChain = RuleChain.outerRule(content).around(compose)

    /**
     * Waits for the bar, confirms that Tab5 is hidden from it, then opens More and lets the UI
     * settle.
     */
    private fun openMore() {
        compose.waitUntil(10_000) { compose.onAllNodesWithText("More").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Tab5").assertDoesNotExist()
        compose.onNodeWithText("More").performClick()
        compose.waitForIdle()
    }

    @Test
    fun tabsPastTheRoomAreListedUnderMoreAndOpenFullScreen() {
        openMore()

        assertTrue(compose.activity.supportFragmentManager.findFragmentById(R.id.content) is YLMoreFragment)
        compose.onNodeWithText("Tab5").assertExists()
        compose.onNodeWithText("Tab6").performClick()
        // nextStartedActivity takes the most recent start intent recorded by the shadow
        // application.
        val started = shadowOf(compose.activity.application).nextStartedActivity
        assertEquals(YLFragmentBaseActivity::class.java.name, started.component?.className)
        // The entry extra holds the tapped tab's JSON, so it contains that tab's title.
        assertTrue(started.getStringExtra("entry")!!.contains("Tab6"))
    }

    @Test
    fun aMoreEntryOfAnActivitysKindOpensThatActivity() {
        openMore()
        compose.onNodeWithText("Login").performClick()
        assertEquals(YLAuthActivity::class.java.name, shadowOf(compose.activity.application).nextStartedActivity.component?.className)
    }
}
