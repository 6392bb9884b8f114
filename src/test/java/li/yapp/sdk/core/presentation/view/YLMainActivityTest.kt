/*
 * Checks that the main activity builds its bottom tabs from the served tab bar feed, and that
 * tapping a tab swaps the fragment in the content container. The content rule serves three tabs.
 * The compose rule launches the activity. The test then compares the content fragment before and
 * after a tap.
 */
package li.yapp.sdk.core.presentation.view

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import li.yapp.sdk.R
import li.yapp.sdk.testing.ContentServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLMainActivityTest {
    /**
     * Builds one tab entry whose single link carries the title both in its href path and as its
     * own title.
     */
    private fun tab(title: String) = """{"title":"$title","link":[{"href":"http://127.0.0.1/api/tab/$title/1","title":"$title"}]}"""
    private val content = ContentServerRule(mapOf("api/tabbar.json" to """{"feed":{"entry":[${tab("Home")},${tab("Coupons")},${tab("Shops")}]}}"""))
    private val compose = createAndroidComposeRule<YLMainActivity>()

    /**
     * The content rule is outer, so the server is serving before the compose rule launches the
     * activity.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(content).around(compose)

    @Test
    fun showsTheTabsOfTheServerAndSwapsTheRootFragmentOnATap() {
        // Tabs arrive asynchronously; waiting for the last one, "Shops", means the whole bar has
        // been drawn.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Shops").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Home").assertExists()
        compose.onNodeWithText("Coupons").assertExists()
        // Taken before the tap so the identity check below can prove that a new root fragment
        // replaced it.
        val first = compose.activity.supportFragmentManager.findFragmentById(R.id.content)

        compose.onNodeWithText("Coupons").performClick()
        compose.waitForIdle()

        val second = compose.activity.supportFragmentManager.findFragmentById(R.id.content) as YLRootFragment
        assertNotSame(first, second)
        // The new root fragment's title comes from the tapped tab's entry.
        assertEquals("Coupons", second.getNavigationTitle())
    }
}
