/*
 * Tests the custom web page screen. Each test opens a URL through a redirect from a bare activity
 * into YLFragmentBaseActivity, then finds YLCustomDetailFragment or YLPDFFragment at any fragment
 * depth. Robolectric's WebView does not navigate, so the tests act as its engine: they push
 * history entries and call the client and the download listener. They then check the Compose back,
 * forward and reload controls, the error view, and the downloaded PDF.
 */
package li.yapp.sdk.features.webview

import android.net.Uri
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.isErrorViewVisible
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment
import li.yapp.sdk.testing.ContentServerRule
import li.yapp.sdk.testing.awaitOnMain
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ContentServer

@RunWith(RobolectricTestRunner::class)
class TabWebViewTest {
    @get:Rule val content = ContentServerRule()
    /**
     * This rule launches no activity; it only lets compose find nodes in the activities the tests
     * start.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private val server get() = YLAPIUtil.endpoint(ApplicationProvider.getApplicationContext()).first
    /**
     * A getter, since the port is known only after the rule has started the server.
     */
    private val page get() = "${server}pages/guide.html"

    /** A custom page whose settings name the server's page [page] and a header field to send with it. */
    @Before
    fun customPage() {
        // Besides the page link, the settings carry a go_back category and the X-Member header
        // field that the retry test expects on the page load.
        content.write("api/tab/webview/9.json", """{"feed":{"link":[{"href":"$page","type":"text/html"}],"category":[{"term":"go_back"}],"httpHeaderFields":{"X-Member":"m-1"}}}""")
        content.write("pages/guide.html", "<html><body><a href=\"hours.html\">Hours</a></body></html>")
    }

    /**
     * Collects fragments at every depth, parents before their children.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * single() throws if two fragments of T exist, so each screen must hold exactly one.
     */
    private inline fun <reified T : Fragment> FragmentActivity.await(): T {
        awaitOnMain { supportFragmentManager.all().any { it is T } }
        return supportFragmentManager.all().filterIsInstance<T>().single()
    }

    /** [href] (by default the custom page's link), opened the way a link of the app is. */
    private fun open(href: String = "${server}api/tab/webview/9"): Pair<FragmentActivity, YLCustomDetailFragment> {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        YLRedirectConfig.from(from).fakeEntry(href).redirect()
        // The redirect only records its intent, so the host activity is built from it.
        val screen = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // The type argument of await is inferred from the declared return type.
        return screen to screen.await()
    }

    @Test
    fun aWebLinkLoadsTheServersPageAndBackAndForwardFollowItsHistory() {
        // The HTML page itself is passed as the link, not the tab's settings URL.
        val web = open(page).second.webView!!
        awaitOnMain { shadowOf(web).lastLoadedUrl != null }
        assertEquals(page, shadowOf(web).lastLoadedUrl)

        // The web view's engine: a tap on the page's link adds a page to the history, and tells the client.
        fun visited(vararg urls: String) {
            // With no URLs this only notifies the client, which is how the Back and Forward states
            // are refreshed after a click.
            urls.forEach { shadowOf(web).pushEntryToHistory(it) }
            shadowOf(web).webViewClient.doUpdateVisitedHistory(web, web.originalUrl, false)
        }
        // Two entries with hours.html current: Back is enabled and Forward is not.
        visited(page, "${server}pages/hours.html")
        compose.onNodeWithContentDescription("Forward").assertIsNotEnabled()
        compose.onNodeWithContentDescription("Back").assertIsEnabled().performClick()
        visited()
        assertEquals(page, web.originalUrl)
        compose.onNodeWithContentDescription("Back").assertIsNotEnabled()
        compose.onNodeWithContentDescription("Forward").assertIsEnabled().performClick()
        assertEquals("${server}pages/hours.html", web.originalUrl)
    }

    @Test
    fun aFailedSettingsLoadShowsTheErrorViewAndRetryReloads() {
        // With the server stopped before open, the settings request fails.
        content.server.stop()
        val (screen, custom) = open()
        awaitOnMain { custom.isErrorViewVisible() }

        // The new server uses the same folder and port, because the endpoint stored in preferences
        // still names that port.
        content.server = ContentServer(content.folder.toPath()).apply { start(Uri.parse(server).port) }
        compose.onNodeWithText(screen.getString(R.string.common_text_reload)).performClick()
        awaitOnMain { shadowOf(custom.webView).lastLoadedUrl != null }
        assertEquals(page, shadowOf(custom.webView).lastLoadedUrl)
        // The header field from the settings JSON is sent along with the page load.
        assertEquals(mapOf("X-Member" to "m-1"), shadowOf(custom.webView).lastAdditionalHttpHeaders)
        assertFalse(custom.isErrorViewVisible())
    }

    @Test
    fun aPdfLinkEndsInThePdfFragmentWithTheDownloadedFile() {
        // Written as text and compared as bytes; the round trip holds because every character is
        // ASCII.
        val bytes = "%PDF-1.4 menu".toByteArray()
        content.write("docs/menu.pdf", String(bytes))
        val (screen, custom) = open()
        // Fires the download listener as the engine does when a link returns a file, passing the
        // PDF's URL and MIME type.
        shadowOf(custom.webView).downloadListener.onDownloadStart("${server}docs/menu.pdf", "", "", "application/pdf", 0)

        val pdf = screen.await<YLPDFFragment>()
        awaitOnMain { pdf.pdfFile != null }
        // The downloaded file must match the served bytes exactly.
        assertArrayEquals(bytes, pdf.pdfFile!!.readBytes())
    }
}
