/*
 * Drives the coupon feature end to end under Robolectric. Each test writes feed JSON through
 * ContentServerRule, then starts the main activity, whose tab bar holds one coupon tab pointing at
 * the list written for that test. Helpers find fragments by walking every nested FragmentManager.
 * They poll until a fragment, view holder or model value appears, so no test assumes how fast
 * loading finishes. Content must be written before the activity is built, because setup starts the
 * first load.
 */
package li.yapp.sdk.features.coupon

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.isErrorViewVisible
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment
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
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class YLCouponTest {
    @get:Rule val content = ContentServerRule()
    /**
     * This is a getter, so the endpoint is looked up again on each use. Every link below is this
     * value with a path appended directly to it.
     */
    private val server get() = YLAPIUtil.endpoint(ApplicationProvider.getApplicationContext()).first

    /**
     * Builds one coupon entry whose detail link follows the api/tab/coupon_detail/<id> path that
     * the detail test writes to. [extra] is pasted after the link array inside the object, so it
     * must begin with a comma, as in ,"expires":"..." in the expiry test.
     */
    private fun coupon(id: String, title: String, extra: String = "") =
        """{"id":"$id","title":"$title","link":[{"href":"${server}api/tab/coupon_detail/$id"}]$extra}"""

    /**
     * Walks depth first, putting each fragment before all fragments nested under it, so a fragment
     * inside a tab container is still found; a host A holding child B gives [A, B].
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * Polls until [find] yields a value, then calls it once more. If the wait gives up while the
     * value is still null, the AssertionError makes the failure name the missing item rather than
     * fail later on a null.
     */
    private fun <T : Any> await(find: () -> T?): T {
        awaitOnMain { find() != null }
        return find() ?: throw AssertionError("not there in time")
    }

    /** The coupon list of the main activity on a tab bar of one coupon tab, once it shows [rows] rows. */
    private fun couponList(rows: Int?): YLCouponFragment {
        content.write("api/tabbar.json", """{"feed":{"entry":[{"title":"Coupons","link":[{"href":"${server}api/tab/coupon/3","title":"Coupons"}]}]}}""")
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        val list = await { main.supportFragmentManager.all().filterIsInstance<YLCouponFragment>().firstOrNull() }
        // Waits for exactly [rows] cells, not at least that many. Passing null skips this wait,
        // for a load that is meant to fail.
        if (rows != null) await { list.adapter.cells.takeIf { it.size == rows } }
        return list
    }

    /**
     * The RecyclerView only has a holder for a position once that row is laid out, so the lookup
     * is retried until the cast succeeds.
     */
    private fun YLCouponFragment.row(position: Int) =
        await { binding.couponList.findViewHolderForAdapterPosition(position) as? YLCouponFragment.YLCouponViewHolder }

    @Test
    fun theListShowsTheCouponsOfTheContent() {
        content.write("api/tab/coupon/3.json", """{"feed":{"title":"Coupons","entry":[${coupon("c1", "10% off")},${coupon("c2", "Free coffee")}]}}""")
        val list = couponList(rows = 2)
        assertEquals(listOf("10% off", "Free coffee"), (0..1).map { list.row(it).binding.title.text.toString() })
    }

    @Test
    fun usingACouponFromItsDetailMarksItUsedThereAndInTheList() {
        content.write("api/tab/coupon/3.json", """{"feed":{"entry":[${coupon("c1", "10% off")}]}}""")
        content.write("api/tab/coupon_detail/c1.json", """{"feed":{"entry":[${coupon("c1", "10% off")}]}}""")
        val list = couponList(rows = 1)
        list.row(0).itemView.performClick()
        // The row tap only records an intent on the shadow activity. Building
        // YLFragmentBaseActivity from that intent stands up the detail screen the tap would open.
        val detail = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, shadowOf(list.requireActivity()).nextStartedActivity).setup().get()
        val fragment = await { detail.supportFragmentManager.all().filterIsInstance<YLCouponDetailFragment>().firstOrNull() }
        // A non-null couponData means the detail JSON has loaded.
        await { fragment.viewModel.couponData.value }

        // The first tap asks for a confirmation; the second, once it shows, uses the coupon.
        val useButton = fragment.requireView().requireViewById<View>(R.id.use_button)
        useButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        useButton.performClick()
        // The list cell belongs to the main activity, so it must pick up the used state set on the
        // other screen by itself.
        awaitOnMain { list.adapter.cells[0].usedVisibility.value == View.VISIBLE }
        assertEquals(View.VISIBLE, list.adapter.cells[0].usedVisibility.value)
        // The keys must be exactly ["c1"]: a single use, for this coupon, reached the server.
        assertEquals(listOf("c1"), content.server.usedCoupons.keys.toList())

        // The detail, its used animation over, shows the used date in coupon_used_date_format (as the list does).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val label = fragment.requireView().requireViewById<TextView>(R.id.expiration_used_label)
        val date = fragment.requireView().requireViewById<TextView>(R.id.expiration_used_date)
        assertEquals(listOf(true, true, "Used on"), listOf(label.isShown, date.isShown, label.text.toString()))
        // Only the shape yyyy/MM/dd HH:mm is checked, not a value, because the used time is the
        // moment of the tap.
        assertTrue(date.text.matches(Regex("""\d{4}/\d{2}/\d{2} \d{2}:\d{2}""")))
        assertEquals(list.adapter.cells[0].usedDate.value, date.text.toString())
    }

    @Test
    fun anExpiredCouponsCountdownEndsInTheExpiredState() {
        // The expiry is two seconds ahead, in ISO-8601 with offset and US digits. The coupon
        // therefore loads as still valid, and its countdown runs out while the test waits.
        val expires = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(Date(System.currentTimeMillis() + 2000))
        content.write("api/tab/coupon/3.json", """{"feed":{"entry":[${coupon("c1", "10% off", ""","expires":"$expires"""")}]}}""")
        val cell = couponList(rows = 1).adapter.cells[0]
        awaitOnMain { cell.maskVisibility.value == View.VISIBLE }
        assertEquals(listOf("Expired", View.VISIBLE), listOf(cell.expirationText.value, cell.maskVisibility.value))
    }

    @Test
    fun aFailedLoadShowsTheErrorView() {
        // No coupon list file is written here, so the tab's load fails. Passing null keeps
        // couponList from waiting for rows that never come.
        val list = couponList(rows = null)
        awaitOnMain { list.isErrorViewVisible() }
        assertEquals(true, list.isErrorViewVisible())
    }
}
