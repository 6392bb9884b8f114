/*
 * Checks the barcode reader's history and its use with a QR coupon. Before each test, two codes
 * are stored as history in the reader's preferences. The history fragment lists them, latest
 * first. In the coupon flow, the use button of a QR coupon starts the reader for a result. The
 * chosen history code is returned, and passing it back makes the server mark the coupon used.
 */
package li.yapp.sdk.features.barcode

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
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
class YLBarcodeReaderTest {
    @get:Rule val content = ContentServerRule()

    /**
     * Depth-first list of every fragment, with nested children, since the history fragment may sit
     * below the activity's top level.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** Two codes read before, the latest first. */
    @Before
    fun keepCodes() {
        // The history is one newline-separated string, latest first; commit writes it at once,
        // before any activity reads it.
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences(YLBarcodeReaderHistoryViewModel.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putString(YLBarcodeReaderActivity.HISTORY, "SHOP-7\nSHOP-3").commit()
    }

    /** The rows of [reader]'s history, once it shows both codes. */
    private fun rows(reader: YLBarcodeReaderActivity): List<TextView> {
        // single() fails the test unless exactly one history fragment is present.
        val fragment = reader.supportFragmentManager.all().filterIsInstance<YLBarcodeReaderHistoryFragment>().single()
        // Rows are laid out asynchronously, so both are awaited before they are read.
        awaitOnMain { fragment.binding.historyList.childCount == 2 }
        return (0..1).map { fragment.binding.historyList.getChildAt(it) as TextView }
    }

    @Test
    fun theHistoryListsTheStoredCodes() {
        val reader = Robolectric.buildActivity(YLBarcodeReaderActivity::class.java).setup().get()
        assertEquals(listOf("SHOP-7", "SHOP-3"), rows(reader).map { it.text.toString() })
    }

    @Test
    fun aCodeChosenFromTheHistoryIsTheResultThatUsesTheQrCoupon() {
        val server = YLAPIUtil.endpoint(ApplicationProvider.getApplicationContext()).first
        // The coupon's code equals the second stored history entry, and qr marks it as used
        // through the reader.
        content.write("api/tab/coupon_detail/c1.json", """{"feed":{"entry":[{"id":"c1","title":"Lunch","code":"SHOP-3","qr":true}]}}""")
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        YLRedirectConfig.from(from).fakeEntry("${server}api/tab/coupon_detail/c1").redirect()
        // The redirect only records a start intent on the plain activity; that intent is built
        // into the coupon screen here.
        val screen = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // Waits for the coupon data to load, so the use button acts on the loaded coupon.
        awaitOnMain { screen.supportFragmentManager.all().filterIsInstance<YLCouponDetailFragment>().firstOrNull()?.viewModel?.couponData?.value != null }
        screen.findViewById<View>(R.id.use_button).performClick()

        // A QR coupon starts the reader for a result; this takes the request, with the intent to
        // build the reader from.
        val started = shadowOf(screen).nextStartedActivityForResult
        val reader = Robolectric.buildActivity(YLBarcodeReaderActivity::class.java, started.intent).setup().get()
        // Row 1 holds the older code, which matches the coupon's code.
        rows(reader)[1].performClick()
        val result = shadowOf(reader)
        // Picking a row finishes the reader with RESULT_OK and the chosen code in the result
        // extra.
        assertEquals(listOf(true, Activity.RESULT_OK, "SHOP-3"), listOf(reader.isFinishing, result.resultCode, result.resultIntent.getStringExtra("INTENT_RESULT_BARCODE")))

        // Returns the reader's result to the coupon screen as if the reader had closed.
        shadowOf(screen).receiveResult(started.intent, result.resultCode, result.resultIntent)
        // Marking the coupon used is a request to the server, so the test polls until it is
        // recorded.
        awaitOnMain { "c1" in content.server.usedCoupons }
        assertEquals(listOf("c1"), content.server.usedCoupons.keys.toList())
    }
}
