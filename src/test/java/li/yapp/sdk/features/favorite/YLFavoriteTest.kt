/*
 * Covers the favourites tab: coupons marked from their detail screen appear in the list, toolbar
 * buttons open links, removing the last one empties the list, and a failed reload keeps the old
 * rows. The main activity's tab bar holds one favourites tab whose feed lists two coupons in card
 * layout. Which of those the list shows follows content.server.favorites, seeded before the
 * activity is built or changed by taps. Fragments are found by walking nested managers, and every
 * check waits on the main looper until the screen settles.
 */
package li.yapp.sdk.features.favorite

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class YLFavoriteTest {
    /**
     * This is not a rule by itself. The chain below starts it outside the compose rule, so content
     * is served before compose is set up and outlives it.
     */
    private val content = ContentServerRule()

    /** The compose test environment stops the loading indicator's endless animation, which would keep the looper busy. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(content).around(createEmptyComposeRule())
    private val server get() = YLAPIUtil.endpoint(ApplicationProvider.getApplicationContext()).first

    private fun coupon(id: String, title: String) = """{"id":"$id","title":"$title","link":[{"href":"${server}api/tab/coupon_detail/$id"}]}"""

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun <T : Any> await(find: () -> T?): T {
        awaitOnMain { find() != null }
        return find() ?: throw AssertionError("not there in time")
    }

    /** The favourites tab of the main activity, on a layout of two coupons (and [toolbar]), once it has loaded. */
    private fun favourites(toolbar: String = ""): YLFavoriteFragment {
        content.write("api/tabbar.json", """{"feed":{"entry":[{"title":"Favourites","link":[{"href":"${server}api/tab/favorite"}]}]}}""")
        // [toolbar] is pasted inside the toolbar array, so the empty default gives no buttons and
        // one JSON object gives one button.
        content.write("api/tab/favorite.json", """{"feed":{"layout":"card","toolbar":[$toolbar],"entry":[${coupon("c1", "10% off")},${coupon("c2", "Free coffee")}]}}""")
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        // Passes over a fragment instance that has no view yet, so the returned list can be read
        // at once.
        return await { main.supportFragmentManager.all().filterIsInstance<YLFavoriteFragment>().firstOrNull { it.view != null } }
    }

    private fun YLFavoriteFragment.titles() =
        (0 until binding.list.childCount).map { binding.list.getChildAt(it).requireViewById<TextView>(R.id.placeholder).text.toString() }

    @Test
    fun aCouponToggledAsFavouriteAppearsInTheList() {
        content.write("api/tab/coupon_detail/c1.json", """{"feed":{"entry":[${coupon("c1", "10% off")}]}}""")
        val list = favourites()
        // No favourites are seeded, so the tab starts on its empty message.
        awaitOnMain { list.binding.emptyMessage.visibility == View.VISIBLE }

        // The detail is opened from an intent that carries the entry JSON directly. Meanwhile the
        // main activity and its list stay alive to receive the change.
        val intent = Intent(ApplicationProvider.getApplicationContext(), YLFragmentBaseActivity::class.java).putExtra("entry", coupon("c1", "10% off"))
        val detail = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, intent).setup().get()
        val fragment = await { detail.supportFragmentManager.all().filterIsInstance<YLCouponDetailFragment>().firstOrNull() }
        await { fragment.viewModel.couponData.value }
        fragment.requireView().requireViewById<View>(R.id.favorite).performClick()
        // The list in the other activity must refresh by itself to show the one coupon toggled.
        awaitOnMain { list.titles() == listOf("10% off") }
        assertEquals(listOf("10% off"), list.titles())
        assertEquals(View.GONE, list.binding.emptyMessage.visibility)
    }

    @Test
    fun aToolbarButtonOpensTheFirstOfItsLinksThatCanLoad() {
        // Gives the button two links. The entry that starts is expected to carry the second one,
        // api/tab/coupon/3, not the first.
        val list = favourites("""{"title":"All coupons","link":[{"href":""},{"href":"${server}api/tab/coupon/3"}]}""")
        awaitOnMain { list.binding.toolbar.childCount == 1 }
        list.binding.toolbar.getChildAt(0).performClick()
        val started = shadowOf(list.requireActivity().application).nextStartedActivity
        assertTrue(started.getStringExtra("entry")!!.contains("api/tab/coupon/3"))
    }

    @Test
    fun removingTheLastFavouriteEmptiesTheListAndShowsTheEmptyMessage() {
        // Seeding only c2 means just Free coffee, of the two feed entries, is expected in the
        // list.
        content.server.favorites.add("c2")
        val list = favourites()
        awaitOnMain { list.titles() == listOf("Free coffee") }
        list.binding.list.getChildAt(0).requireViewById<View>(R.id.remove).performClick()
        awaitOnMain { list.binding.emptyMessage.visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), list.titles())
        assertEquals(View.VISIBLE, list.binding.emptyMessage.visibility)
        // The removal must also reach the server's set, not just the screen.
        assertEquals(emptySet<String>(), content.server.favorites)
    }

    @Test
    fun aFailedLoadKeepsTheListAndShowsTheReloadError() {
        content.server.favorites.add("c1")
        val list = favourites()
        awaitOnMain { list.titles() == listOf("10% off") }
        // Deleting the feed file makes the next load fail, while the rows already loaded stay on
        // screen.
        File(content.folder, "api/tab/favorite.json").delete()
        list.reloadData()
        val message = list.getString(R.string.snackbar_load_data_unknown_error_message)
        // Searches the whole window for the error text, since the snackbar does not sit inside the
        // fragment's own view.
        fun shows() = ArrayList<View>().also { list.requireView().rootView.findViewsWithText(it, message, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        awaitOnMain { shows() }
        assertTrue(shows())
        assertEquals(listOf("10% off"), list.titles())
    }
}
