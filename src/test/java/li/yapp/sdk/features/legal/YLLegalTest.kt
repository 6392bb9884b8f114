package li.yapp.sdk.features.legal

import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.testing.ContentServerRule
import li.yapp.sdk.testing.awaitOnMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class YLLegalTest {
    /**
     * This is not a rule on its own. The chain below makes it the outer rule, so its server is up
     * before the compose rule starts and is still up after that rule finishes.
     */
    private val content = ContentServerRule()

    /** The compose test environment stops the loading indicator's endless animation, which would keep the looper busy. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(content).around(createEmptyComposeRule())
    /**
     * The getter reads the base URL afresh on each use. Hrefs below are built by appending paths
     * to it directly, and each document is written at its href's path plus ".json".
     */
    private val server get() = YLAPIUtil.endpoint(ApplicationProvider.getApplicationContext()).first

    @Test
    fun theDocumentsShowWithTheLicenceRowAndARowOpensItsEntry() {
        content.write("api/tabbar.json", """{"feed":{"entry":[{"title":"Legal","link":[{"href":"${server}api/tab/legal/13"}]}]}}""")
        content.write("api/tab/legal/13.json", """{"feed":{"id":"legal-13","rights":"© 2026 Harbour Market","entry":[
            {"title":"Terms of use","link":[{"href":"${server}pages/terms.html"}]},{"title":"Privacy policy","link":[{"href":"${server}pages/privacy.html"}]}]}}""")
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        fun list() = main.findViewById<ListView?>(R.id.list)
        fun rows() = list()?.children?.map { (it as TextView).text.toString() }?.toList()
        // Three rows means the two feed entries plus the licence row the screen adds after them.
        // The list and its rows appear only once the feed has loaded, which is why the helpers are
        // null-safe.
        awaitOnMain { rows()?.size == 3 }
        assertEquals(listOf("Terms of use", "Privacy policy", "Licenses"), rows())
        assertEquals("© 2026 Harbour Market", main.findViewById<TextView>(R.id.app_copyright).text.toString())

        // Row 0 is the first feed entry. Robolectric only records the screen it starts, and that
        // intent carries the entry's JSON in the "entry" extra.
        list()!!.performItemClick(list()!!.getChildAt(0), 0, 0)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(YLFragmentBaseActivity::class.java.name, opened.component?.className)
        assertTrue(opened.getStringExtra("entry")!!.contains("${server}pages/terms.html"))

        // Position 2 is the added licence row, which opens a dialog rather than an activity.
        list()!!.performItemClick(list()!!.getChildAt(2), 2, 0)
        val licences = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        assertTrue(licences.contains("Apache License 2.0"))
    }
}
