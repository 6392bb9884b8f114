/*
 * Checks the news detail and search screens against a server seeded with three news documents.
 * Each test builds the main screen, whose tab bar from the @Before links to the first document. It
 * then finds the detail fragment anywhere in the nested fragment tree and waits for its title. The
 * first test reads the shown fields and sends a like. The second opens search from the detail and
 * runs a keyword through it.
 */
package li.yapp.sdk.features.news

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity
import li.yapp.sdk.testing.ContentServerRule
import li.yapp.sdk.testing.awaitOnMain
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLPrDetailFragmentTest {
    /**
     * These documents are seeded when the rule starts, so they are in place before any screen
     * loads. The id in each body matches the number in its path.
     */
    @get:Rule val content = ContentServerRule(mapOf(
        "api/tab/pr/2.json" to """{"id":"2","title":"Opening hours","updated":"2026-03-01","body":"We open at 9."}""",
        "api/tab/pr/3.json" to """{"id":"3","title":"Summer sale","updated":"2026-01-20","body":"Up to 30% off."}""",
        "api/tab/pr/4.json" to """{"id":"4","title":"Points","updated":"2026-02-14","body":"Points for the sale too."}""",
    ))

    @Before
    fun newsTab() {
        val server = YLAPIUtil.endpoint(ApplicationProvider.getApplicationContext()).first
        content.write("api/tabbar.json", """{"feed":{"entry":[{"title":"News","link":[{"href":"${server}api/tab/pr/2","title":"News"}]}]}}""")
    }

    /**
     * The search is depth-first: each fragment comes before the fragments of its own child
     * manager, so fragments nested inside tab fragments are found too.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun openDetail(): YLPrDetailFragment {
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        fun detail() = main.supportFragmentManager.all().filterIsInstance<YLPrDetailFragment>().firstOrNull()
        // A non-empty title shows that document 2 has loaded, not just that the fragment exists.
        awaitOnMain { detail()?.view?.findViewById<TextView>(R.id.pr_title)?.text?.isNotEmpty() == true }
        return detail()!!
    }

    @Test
    fun aNewsLinkShowsItsEntryAndALikeReachesTheServer() {
        val view = openDetail().requireView()
        assertEquals(listOf("Opening hours", "2026-03-01", "We open at 9."),
            listOf(R.id.pr_title, R.id.pr_updated, R.id.pr_body).map { view.findViewById<TextView>(it).text.toString() })

        view.findViewById<CheckBox>(R.id.pr_like).performClick()
        // likes collects what the server received. The like is sent asynchronously, so the test
        // waits for the set to fill before comparing it.
        awaitOnMain { content.server.likes.isNotEmpty() }
        assertEquals(setOf("""{"id":"2"}"""), content.server.likes)
    }

    @Test
    fun aSearchListsTheMatchingEntriesAndKeepsItsKeyword() {
        val detail = openDetail()
        detail.requireView().findViewById<View>(R.id.pr_search).performClick()
        // Robolectric only records the intent the search tap starts, so the search screen is built
        // from that intent here.
        val search = Robolectric.buildActivity(YLPrSearchActivity::class.java, shadowOf(detail.requireActivity()).nextStartedActivity).setup().get()
        // A child is read either as a TextView itself or as a row holding a title view. This lets
        // one helper serve both the results and the history list.
        fun texts(id: Int) = search.findViewById<ViewGroup>(id).children.map {
            (it as? TextView ?: it.findViewById(R.id.title)).text.toString()
        }.toList()

        search.findViewById<EditText>(R.id.search_text).apply { setText("SALE") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        awaitOnMain { texts(R.id.results).isNotEmpty() }
        // The uppercase keyword is expected to match "Summer sale" by its title and "Points" by
        // its body, so matching must ignore case and cover bodies. The opening-hours document
        // contains no "sale" and is left out.
        assertEquals(listOf("Summer sale", "Points"), texts(R.id.results))
        assertEquals(listOf("SALE"), texts(R.id.histories))
    }
}
