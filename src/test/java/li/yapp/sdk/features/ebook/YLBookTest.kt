/*
 * Exercises the ebook feature: a Books tab listing two series, a detail screen with read and buy
 * buttons, the reader for image pages and for a PDF, and the separate PDF.js web reader.
 * writeContent lays out the whole content tree, from tab bar to series list to per-book detail to
 * pages. Tests either walk that tree from the main activity or jump straight to a detail by
 * redirecting a bare FragmentActivity to its link. Started activities are read from Robolectric
 * shadows and built by hand, so each step is: act, read the recorded intent, build its target.
 * Reader pages are Compose nodes, found by content description through the compose rule.
 */
package li.yapp.sdk.features.ebook

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.isErrorViewVisible
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity
import li.yapp.sdk.testing.ContentServerRule
import li.yapp.sdk.testing.awaitOnMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLBookTest {
    @get:Rule val content = ContentServerRule()
    @get:Rule val compose = createEmptyComposeRule()

    private val server get() = YLAPIUtil.endpoint(ApplicationProvider.getApplicationContext()).first

    /** A volume whose read link ([type]) is [href], with a purchase link. */
    private fun detail(title: String, href: String, type: String) = """{"feed":{"id":"12","title":"$title","entry":[
        {"title":"$title","summary":"Volume 1","author":[{"name":"Aki Mori"}],"category":[{"label":"Genre","term":"Travel"}],
         "link":[{"href":"$href","type":"$type","rel":"alternate","title":"Read"},{"href":"https://store.example/$title","rel":"via","title":"Buy"}]}]}}"""

    /** The Books tab: a book of three page images and a PDF book of two pages. */
    private fun writeContent() {
        content.write("api/tabbar.json", """{"feed":{"entry":[{"title":"Books","link":[{"href":"${server}api/tab/book/12"}]}]}}""")
        // The two series links differ only in their id query. Each detail is written under its
        // path with the query included, so every id has a file of its own.
        content.write("api/tab/book/12.json", """{"feed":{"id":"12","title":"Books","entry":[
            {"title":"Harbour","link":[{"href":"${server}api/tab/book/12?id=harbour"}]},
            {"title":"Trains","link":[{"href":"${server}api/tab/book/12?id=trains"}]}]}}""")
        content.write("api/tab/book/12?id=harbour.json", detail("Harbour", "${server}books/harbour", "application/json"))
        content.write("api/tab/book/12?id=trains.json", detail("Trains", "${server}books/trains.pdf", "application/pdf"))
        // Writes three page entries whose src runs from books/harbour-1.png to -3.png, which is
        // why read(screen, 3) expects the grid to reach Page 3.
        val pages = (1..3).joinToString(",") { """{"content":{"src":"${server}books/harbour-$it.png"}}""" }
        content.write("books/harbour.json", """{"feed":{"entry":[$pages]}}""")
        // Builds a two-page PDF: a Pages object with a count of 2 and two Page objects with the
        // same media box, matching read(..., 2).
        val page = "<< /Type /Page /MediaBox [0 0 300 420] >>"
        content.write("books/trains.pdf", "%PDF-1.4\n<< /Type /Pages /Count 2 >>\n$page\n$page\n%%EOF\n")
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * Waits until a fragment of type T exists anywhere in the tree. single() then also fails the
     * test if more than one is present.
     */
    private inline fun <reified T : Fragment> FragmentActivity.await(): T {
        awaitOnMain { supportFragmentManager.all().any { it is T } }
        return supportFragmentManager.all().filterIsInstance<T>().single()
    }

    /** The detail screen of the book [id], opened by its link as the series list opens it. */
    private fun openDetail(id: String): YLFragmentBaseActivity {
        // A bare activity is enough to host the redirect. The detail screen is then built from the
        // intent it recorded, the same way a tap in the series list opens a book.
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        YLRedirectConfig.from(from).fakeEntry("${server}api/tab/book/12?id=$id").redirect()
        return Robolectric.buildActivity(YLFragmentBaseActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    /** The detail's button [id], once the detail has loaded. */
    private fun YLFragmentBaseActivity.button(id: Int): Button {
        val view = await<YLBookDetailFragment>().requireView()
        // Empty button text counts as not yet loaded, so a returned button means the detail
        // content has arrived.
        awaitOnMain { view.findViewById<Button>(id).text.isNotEmpty() }
        return view.findViewById(id)
    }

    /** Reads the book of the detail screen [screen]: its reader, once the grid of its pages shows page [last]. */
    private fun read(screen: YLFragmentBaseActivity, last: Int) {
        screen.button(R.id.button_read).performClick()
        val intent = shadowOf(screen).nextStartedActivity
        // The read button must start the native reader for both the JSON book and the PDF book.
        assertEquals(YLBookReaderActivity::class.java.name, intent.component!!.className)
        // The controller is dropped here; the empty compose rule finds the reader's Compose
        // content once the activity is set up.
        Robolectric.buildActivity(YLBookReaderActivity::class.java, intent).setup()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Page 1").fetchSemanticsNodes().isNotEmpty() }
        // Opens the page grid; the last page only shows once every page has been laid out there.
        compose.onNodeWithContentDescription(screen.getString(R.string.ebook_page_list)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Page $last").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theBooksTabListsTheSeriesWhoseBookOpensItsDetailAndReader() {
        writeContent()
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        val list = main.await<YLBookFragment>()
        // Expects two rows, one per series entry in the list file.
        awaitOnMain { list.adapter?.count == 2 }
        // The ListView is the fragment's first child view, and an item click on position 0 selects
        // Harbour.
        val listView = (list.requireView() as ViewGroup).getChildAt(0) as ListView
        listView.performItemClick(null, 0, 0)
        // peek waits without consuming the intent, so the next line can still take it.
        awaitOnMain { shadowOf(main).peekNextStartedActivity() != null }

        val screen = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("Read", screen.button(R.id.button_read).text)
        assertEquals("Harbour", screen.await<YLBookDetailFragment>().requireView().findViewById<TextView>(R.id.title).text)
        read(screen, 3)
    }

    @Test
    fun aPdfBooksPagesRender() {
        writeContent()
        read(openDetail("trains"), 2)
    }

    @Test
    fun purchaseOpensTheStoreOutsideAndRecordsTheEvent() {
        writeContent()
        val screen = openDetail("harbour")
        screen.button(R.id.button_buy).performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://store.example/Harbour", intent.action to intent.dataString)
        // The purchase event may be recorded after the intent starts, so the test waits for it
        // before reading it.
        awaitOnMain { content.server.analytics.any { it["action"] == "purchase" } }
        // Uses the last purchase event in case more than one was recorded.
        assertEquals("Buy button Buy", content.server.analytics.last { it["action"] == "purchase" }["label"])
    }

    @Test
    fun aDetailWithoutVolumesShowsAnEmptyDetail() {
        // Only this detail is written; no tab bar is needed because openDetail goes straight to
        // the link.
        content.write("api/tab/book/12?id=none.json", """{"feed":{"id":"12","title":"None","entry":[]}}""")
        val detail = openDetail("none").await<YLBookDetailFragment>()
        // entries turns non-null once the empty feed has been read, so the empty title is checked
        // after loading rather than before.
        awaitOnMain { detail.entries != null }
        assertEquals("", detail.requireView().findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun aFailedDetailLoadShowsTheErrorView() {
        writeContent()
        // The content is written but the server is stopped, so the request itself fails instead of
        // finding no file.
        content.server.stop()
        val detail = openDetail("harbour").await<YLBookDetailFragment>()
        awaitOnMain { detail.isErrorViewVisible() }
        assertTrue(detail.isErrorViewVisible())
    }

    @Test
    fun thePdfJsReaderLoadsItsDocumentUrl() {
        // The PDF.js endpoint answers with the viewer url and a utm map. The first load must be
        // exactly that url.
        content.write("api/tab/pdfjs/13.json", """{"url":"${server}viewer/index.html?file=trains.pdf","utm":{"utm_source":"app"}}""")
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        YLRedirectConfig.from(from).fakeEntry("${server}api/tab/pdfjs/13").redirect()
        val controller = Robolectric.buildActivity(YLPdfJsReaderActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        val webView = controller.get().findViewById<WebView>(R.id.web_view)
        awaitOnMain { shadowOf(webView).lastLoadedUrl != null }
        assertEquals("${server}viewer/index.html?file=trains.pdf", shadowOf(webView).lastLoadedUrl)

        webView.loadUrl("${server}viewer/index.html?file=trains.pdf#page=2") // read on, then leave and come back
        // Runs a full leave-and-return cycle. Because lastLoadedUrl is the latest loadUrl call,
        // the check below shows the restart loaded nothing over the page already reached.
        controller.pause().stop().restart().start().resume()
        // Lets any work posted during the restart run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("${server}viewer/index.html?file=trains.pdf#page=2", shadowOf(webView).lastLoadedUrl)
    }
}
