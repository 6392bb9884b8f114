/*
 * Tests the link router. YLRedirectConfig.from takes an activity or a fragment, entry or fakeEntry
 * gives it a target, and redirect() returns a RedirectResult, then starts, replaces or shows what
 * the link's path names. Each test starts from a plain FragmentActivity, except the switch_global
 * one. Outcomes are read from started intents, toasts, fragments or the content server's state.
 * Toasts and loads are posted, so the main looper is idled or awaited before checking them.
 */
package li.yapp.sdk.core.presentation.legacy

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.features.freelayout.view.FreeLayoutPopupDialogFragment
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import li.yapp.sdk.testing.ContentServerRule
import li.yapp.sdk.testing.awaitOnMain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLRedirectConfigTest {
    @get:Rule val content = ContentServerRule()

    @Test
    fun aLinkOpensItsEntryFullScreenUnderItsTitle() {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The title holds a CR LF line break, which must come out as a single space in the
        // navigation title.
        val entry = YLEntry(title = "Spring\r\nsale", link = listOf(YLLink(href = "http://127.0.0.1/api/tab/coupon/1", type = "application/json")))

        val result = YLRedirectConfig.from(from).entry(entry).redirect()

        // Success means a screen was started. Its intent is then built into an activity so its
        // title can be read.
        assertTrue(result is Router.RedirectResult.Success)
        val started = shadowOf(from).nextStartedActivity
        assertEquals(YLFragmentBaseActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, started).setup().get()
        assertEquals("Spring sale", screen.getNavigationTitle())
        assertEquals("Spring sale", screen.findViewById<TextView>(R.id.navigation_title).text.toString())
    }

    @Test
    fun anEntryWithoutALinkIsAnError() {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val result = YLRedirectConfig.from(from).entry(YLEntry(title = "Empty")).redirect()
        // errorMessage resolves its text against a context. The same text also appears as a toast
        // once the looper runs.
        assertEquals(from.getString(R.string.no_data_found), (result as Router.RedirectResult.Error).errorMessage.get(from))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(from.getString(R.string.no_data_found), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPurchaseLinkGoesToTheBillingWhichAnswersUnpaid() {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val result = YLRedirectConfig.from(from).fakeEntry("http://127.0.0.1/api/tab/purchase/premium").redirect()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The redirect succeeds even though nothing opens: the billing answers that the item is
        // not purchased, and that answer shows as a toast.
        assertTrue(result is Router.RedirectResult.Success)
        assertEquals(null, shadowOf(from).nextStartedActivity)
        assertEquals(from.getString(R.string.billing_not_purchased), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFavoriteLinkTogglesTheIdOnTheServer() {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Each redirect of the same favorite link flips id 42 on the server: the first call adds
        // it, and the second removes it.
        fun toggle(expected: Set<String>) {
            YLRedirectConfig.from(from).fakeEntry("http://127.0.0.1/api/tab/favorite/42").redirect()
            awaitOnMain { content.server.favorites == expected }
            assertEquals(expected, content.server.favorites)
        }
        toggle(setOf("42"))
        toggle(emptySet())
    }

    @Test
    fun aFreeLayoutLinkOpensItsPopupOnceTheLayoutLoadsElseTellsTheLoadError() {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The fragment is added by tag only, so it has no view; the popup goes into its child
        // fragment manager.
        val fragment = YLBaseFragment().also { from.supportFragmentManager.beginTransaction().add(it, "host").commitNow() }
        fun popup() = fragment.childFragmentManager.fragments.filterIsInstance<FreeLayoutPopupDialogFragment>()
        fun open() = YLRedirectConfig.from(fragment).fakeEntry("http://127.0.0.1/api/tab/freelayout/7").redirect()

        // Before the layout exists on the server, the redirect still returns Success. The load
        // fails afterwards and shows the unknown load error as text in the window.
        assertTrue(open() is Router.RedirectResult.Success)
        val message = from.getString(R.string.snackbar_load_data_unknown_error_message)
        fun messageShows() = ArrayList<android.view.View>().also {
            from.findViewById<android.view.View>(android.R.id.content).rootView.findViewsWithText(it, message, android.view.View.FIND_VIEWS_WITH_TEXT)
        }.isNotEmpty()
        awaitOnMain { messageShows() }
        assertTrue(messageShows())
        assertTrue(popup().isEmpty())

        // With the layout file present, the same link opens a single popup whose id argument is
        // the link's last path segment.
        content.write("api/tab/atom/7.json", "{}")
        open()
        awaitOnMain { popup().size == 1 }
        assertEquals(1, popup().size)
        assertEquals("7", popup().single().requireArguments().getString("id"))
    }

    @Test
    fun aVideoLinkWithAnIdOpensTheVideoElseTellsThereIsNoData() {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The id query value becomes the data of the started video intent.
        YLRedirectConfig.from(from).fakeEntry("http://127.0.0.1/api/tab/video/3?id=abc").redirect()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("vnd.youtube:abc", shadowOf(from).nextStartedActivity.dataString)

        // An empty id starts nothing and shows the no-data toast instead.
        YLRedirectConfig.from(from).fakeEntry("http://127.0.0.1/api/tab/video/3?id=").redirect()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(from).nextStartedActivity)
        assertEquals(from.getString(R.string.no_data_found), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSwitchGlobalLinkTakesThePlaceOfTheMainScreensRoot() {
        // An empty tab bar lets the main activity start. The switch_global query then replaces the
        // root fragment in R.id.content instead of starting a new screen.
        content.write("api/tabbar.json", """{"feed":{"entry":[]}}""")
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        val entry = YLEntry(title = "News", link = listOf(YLLink(href = "http://127.0.0.1/api/tab/news/1?switch_global=1", type = "application/json")))

        assertTrue(YLRedirectConfig.from(main).entry(entry).redirect() is Router.RedirectResult.Success)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(main).nextStartedActivity)
        assertEquals("News", (main.supportFragmentManager.findFragmentById(R.id.content) as YLRootFragment).getNavigationTitle())
    }
}
