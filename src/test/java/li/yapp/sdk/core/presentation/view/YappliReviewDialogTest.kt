/*
 * Walks the review dialog from its trigger to its close. The served review config lists
 * COUPON_USED as a trigger. Producing a coupon-used event while the main activity runs brings up
 * the dialog under ReviewDialogManager.TAG. Four stars are given and sent. The thanks text then
 * shows, the stars hide, and an analytics record with the trigger and rating reaches the server.
 * Close removes the dialog.
 */
package li.yapp.sdk.core.presentation.view

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.ReviewDialogManager
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLCouponUsedEvent
import li.yapp.sdk.testing.ContentServerRule
import li.yapp.sdk.testing.awaitOnMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YappliReviewDialogTest {
    /**
     * Only a coupon-used event is listed as a trigger for the dialog.
     */
    @get:Rule val content = ContentServerRule(mapOf("api/review.json" to """{"triggers":["COUPON_USED"],"updated_at":"2026-03-01"}"""))

    @Test
    fun aCouponUsedShowsTheDialogAndSendingTheStarsEndsInThanks() {
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        EventSingleton.usedCoupons.produceEvent(YLCouponUsedEvent(YLCouponUsedEvent.Coupon("c1", 0L)))
        // Re-queried each time because the dialog fragment is added and removed asynchronously.
        fun dialog() = main.supportFragmentManager.findFragmentByTag(ReviewDialogManager.TAG)?.view as ViewGroup?
        awaitOnMain { dialog() != null }
        val view = dialog()!!
        // single() fails the test if no view, or more than one view, carries the text.
        fun button(text: String) = ArrayList<View>().apply { view.findViewsWithText(this, text, View.FIND_VIEWS_WITH_TEXT) }.single()

        // Four stars, as a user gives them with the arrow key, then send.
        val stars = view.getChildAt(1) as RatingBar
        repeat(4) { stars.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        awaitOnMain { button("Send").isEnabled }
        button("Send").performClick()
        val thanks = view.findViewById<TextView>(R.id.thanks_description_text)
        // Sending is asynchronous; the wait covers both the thanks view and the analytics record
        // reaching the server.
        awaitOnMain { thanks.isShown && content.server.analytics.any { it["category"] == "review" } }
        assertEquals("Thank you for rating App.", thanks.text.toString())
        assertEquals(View.GONE, stars.visibility)
        // The label is the trigger name followed by the star count.
        assertEquals("COUPON_USED 4", content.server.analytics.single { it["category"] == "review" }["label"])

        button("Close").performClick()
        // Close removes the fragment asynchronously, so the tag lookup is polled until it finds
        // nothing.
        awaitOnMain { dialog() == null }
        assertEquals(null, dialog())
    }
}
