/*
 * Checks the stamp card screen from start to finish under Robolectric. The card's JSON is written
 * into the content server's folder, and a redirect from a bare activity opens the card in a
 * fragment host activity. The test then presses the read button and fakes the barcode reader's
 * result, expecting the scanned URL's card, with one more stamp, to replace the one shown.
 */
package li.yapp.sdk.features.stampcard

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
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
class YLStampcardTest {
    @get:Rule val content = ContentServerRule()

    @Test
    fun theReadButtonStartsTheCodeReaderAndTheCodeReadShowsItsCard() {
        val server = YLAPIUtil.endpoint(ApplicationProvider.getApplicationContext()).first
        // File names follow the card's URL with .json added; the second file's name also holds the
        // stamp query that the scanned code will carry.
        content.write("api/tab/stampcard/15.json", """{"title":"Cafe card","stamps":3,"max":10}""")
        content.write("api/tab/stampcard/15?stamp=cafe.json", """{"title":"Cafe card","stamps":4,"max":10}""")
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        YLRedirectConfig.from(from).fakeEntry("${server}api/tab/stampcard/15").redirect()
        // Robolectric only records the intent the redirect started, so the host activity is built
        // from that recorded intent.
        val screen = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        fun stamps() = screen.findViewById<TextView>(R.id.stampcard_stamps)?.text?.toString()
        // awaitOnMain returns silently on timeout, so the assertion that follows is what reports a
        // screen that never filled.
        awaitOnMain { stamps() == "3 of 10 stamps" }
        assertEquals("3 of 10 stamps", stamps())

        screen.findViewById<TextView>(R.id.stampcard_read_button).performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(YLBarcodeReaderActivity::class.java.name, started.intent.component?.className)
        // These are the reader's result extras: the scanned text is the stamped card's own URL,
        // and the validity flag is true.
        val code = Intent().putExtra("INTENT_RESULT_BARCODE", "${server}api/tab/stampcard/15?stamp=cafe").putExtra("EX_IS_VALID_BARCODE", true)
        // Hands the result back under the same intent the read button started, as if the reader
        // had finished with RESULT_OK.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, code)
        awaitOnMain { stamps() == "4 of 10 stamps" }
        assertEquals("4 of 10 stamps", stamps())
    }
}
