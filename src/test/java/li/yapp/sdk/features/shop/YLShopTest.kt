/*
 * Checks the shops tab: the list of two shop cards, the detail the first card opens, and the route
 * button on that detail. writeContent seeds the tab, the list and the first shop's detail.
 * shopList builds the main screen and waits for both cards. bakeryDetail taps the first card,
 * builds the recorded screen and waits for its cells. Every test therefore starts from a fresh
 * main screen.
 */
package li.yapp.sdk.features.shop

import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.shop.presentation.view.YLShopDetailFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment
import li.yapp.sdk.testing.ContentServerRule
import li.yapp.sdk.testing.awaitOnMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLShopTest {
    @get:Rule val content = ContentServerRule()

    private val server get() = YLAPIUtil.endpoint(ApplicationProvider.getApplicationContext()).first

    /** The Shops tab: two shops, the first with a detail of two images and two cells. */
    private fun writeContent() {
        content.write("api/tabbar.json", """{"feed":{"entry":[{"title":"Shops","link":[{"href":"${server}api/tab/shop/14"}]}]}}""")
        // Each card links to the tab path with an id query, and only the first shop's detail
        // document is written.
        content.write("api/tab/shop/14.json", """{"feed":{"entry":[
            {"title":"Pier Bakery","address":"1 Pier Road","link":[{"href":"${server}api/tab/shop/14?id=bakery"}]},
            {"title":"Corner Books","address":"3 Hill Lane","link":[{"href":"${server}api/tab/shop/14?id=books"}]}]}}""")
        // The first entry is the shop itself, with a position and two enclosure links that become
        // the two images. The next two entries become the detail's cells, each a title with its
        // summary.
        content.write("api/tab/shop/14?id=bakery.json", """{"feed":{"entry":[
            {"title":"Pier Bakery","address":"1 Pier Road","latitude":35.25,"longitude":139.5,
             "link":[{"href":"${server}shops/a.png","rel":"enclosure"},{"href":"${server}shops/b.png","rel":"enclosure"}]},
            {"title":"Opening hours","summary":"7:00-18:00"},{"title":"Phone","summary":"045-000-1111"}]}}""")
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private inline fun <reified T : Fragment> FragmentActivity.await(): T {
        // The wait also requires the fragment's view, because callers use requireView straight
        // away.
        awaitOnMain { supportFragmentManager.all().any { it is T && it.view != null } }
        return supportFragmentManager.all().filterIsInstance<T>().single()
    }

    /** The texts of the views [id] under [root]'s children. */
    private fun texts(root: ViewGroup, id: Int) =
        (0 until root.childCount).map { root.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /** The Shops tab of the main screen, once its cards show. */
    private fun shopList(): Pair<YLMainActivity, ListView> {
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        val list = main.await<YLShopListFragment>().requireView().findViewById<ListView>(R.id.list)
        // Both cards must be attached before texts reads them by child index.
        awaitOnMain { list.childCount == 2 }
        return main to list
    }

    /** The bakery's detail, opened by a tap on its card, once its cells show. */
    private fun bakeryDetail(): YLShopDetailFragment {
        val (main, list) = shopList()
        // Position 0 is the first shop's card. Its detail opens as a recorded activity, which the
        // next line builds.
        list.performItemClick(list.getChildAt(0), 0, 0)
        val screen = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Returns once the cells container has children, which shows the detail document has
        // loaded.
        return screen.await<YLShopDetailFragment>().also { detail ->
            awaitOnMain { detail.requireView().findViewById<LinearLayout>(R.id.cells).childCount > 0 }
        }
    }

    @Test
    fun theShopsTabShowsTheShopsCards() {
        writeContent()
        val (_, list) = shopList()
        assertEquals(listOf("Pier Bakery", "Corner Books"), texts(list, R.id.name))
        assertEquals(listOf("1 Pier Road", "3 Hill Lane"), texts(list, R.id.address))
    }

    @Test
    fun aCardOpensItsDetail() {
        writeContent()
        val detail = bakeryDetail().requireView()
        val cells = detail.findViewById<LinearLayout>(R.id.cells)
        assertEquals("Pier Bakery", detail.findViewById<TextView>(R.id.name).text)
        // The two enclosure links in the document give two image views.
        assertEquals(2, detail.findViewById<LinearLayout>(R.id.images).childCount)
        assertEquals(listOf("Opening hours", "Phone"), texts(cells, R.id.title))
        assertEquals(listOf("7:00-18:00", "045-000-1111"), texts(cells, R.id.text))
    }

    @Test
    fun theRouteButtonSendsAMapIntentAtTheShop() {
        writeContent()
        val detail = bakeryDetail()
        detail.requireView().findViewById<Button>(R.id.route_button).performClick()
        val intent = shadowOf(detail.requireActivity()).nextStartedActivity
        // The geo URI carries the shop's latitude and longitude twice: once as the path and again
        // as the q query.
        assertEquals(Intent.ACTION_VIEW to "geo:35.25,139.5?q=35.25,139.5", intent.action to intent.dataString)
    }
}
