/*
 * Checks the step-count tab built on Health Connect data: the week graph with one bar per day and
 * a popup for the tapped day, the month view, and the reward shown once today's steps reach the
 * target. open seeds StandInHealthConnectClient.records and the tab content, then starts the main
 * activity and waits for the graph's Today label. Bars are Compose nodes picked out by the bar
 * matcher, since they carry a click action but no text.
 */
package li.yapp.sdk.features.healthcare

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.healthcare.data.StandInHealthConnectClient
import li.yapp.sdk.testing.ContentServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class HealthConnectTest {
    private val content = ContentServerRule()
    private val compose = createEmptyComposeRule()

    /**
     * content wraps compose, so the content is in place before compose starts and stays until it
     * ends.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(content).around(compose)

    /** The graph's bars: what can be tapped and tells no text. */
    private val bar = SemanticsMatcher("a bar") { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }

    /** The main activity on a Steps tab with a target of 8,000 steps a day, Health Connect holding [steps] (today's first). */
    private fun open(vararg steps: Long): YLMainActivity {
        // The index counts days ago: open(8500, 3000) gives 8500 steps today and 3000 yesterday.
        StandInHealthConnectClient.records = steps.mapIndexed { ago, count -> StandInHealthConnectClient.steps(LocalDate.now().minusDays(ago.toLong()), count) }
        content.write("api/tabbar.json", """{"feed":{"entry":[{"title":"Steps","link":[{"href":"http://127.0.0.1/api/tab/healthcare/5"}]}]}}""")
        content.write("api/tab/healthcare/5.json", """{"target_step":8000,"appearance":{"graph":{"reaching_color":"#00A9E0",
            "achievement_color":"#F57C00","background_color":"#E3EEF2"},"background":{"color":"#FFFFFF","font_color":"#263238"}},
            "incentive":{"title":"A free coffee","button_text":"Get the coupon","link":{"href":"http://127.0.0.1/api/tab/coupon/3"}}}""")
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Today").fetchSemanticsNodes().isNotEmpty() }
        return main
    }

    @Test
    fun aWeekOfRecordsShowsSevenBarsAndTheSelectedDaysValueInThePopup() {
        open(1200, 2300, 3400, 4500, 5600, 6700, 7800)
        // Seven records give seven bars.
        assertEquals(7, compose.onAllNodes(bar).fetchSemanticsNodes().size)

        // Bar 0 is the oldest day, six days ago. Its count is the seventh value, 7800, shown with
        // a thousands comma, and its date shows as yyyy/MM/dd.
        compose.onAllNodes(bar)[0].performScrollTo().performClick()
        compose.onNodeWithText("7,800").assertExists()
        compose.onNodeWithText(LocalDate.now().minusDays(6).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))).assertExists()
    }

    @Test
    fun switchingToMonthShowsTheMonthsDays() {
        open(1200)
        compose.onNodeWithText("Month").performClick()
        // Expects one bar per day of the current month, for example 30 in a 30-day month, however
        // few days have records.
        compose.waitUntil(10_000) { compose.onAllNodes(bar).fetchSemanticsNodes().size == LocalDate.now().lengthOfMonth() }
        assertEquals(LocalDate.now().lengthOfMonth(), compose.onAllNodes(bar).fetchSemanticsNodes().size)
    }

    @Test
    fun todaysStepsReachingTheTargetShowTheCompletedStateAndOpenTheReward() {
        val main = open(8500, 3000)
        // Today's 8500 steps are over the target of 8000.
        compose.onNodeWithText("Goal reached", substring = true).assertExists()

        compose.onNodeWithText("Get the coupon").assertIsEnabled().performScrollTo().performClick()
        val started = shadowOf(main).nextStartedActivity
        // The reward button must open the coupon link in YLFragmentBaseActivity.
        assertEquals(YLFragmentBaseActivity::class.java.name, started.component?.className)
        assertTrue(started.getStringExtra("entry")!!.contains("api/tab/coupon/3"))
    }
}
