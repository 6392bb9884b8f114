/*
 * Checks the point card tab for a logged-in member. The @Before seeds a tab bar with one card tab
 * and a card document with an authentication block, a code128 barcode and one group holding a
 * linked cell. It also sets the server's member and builds the main screen. Each test then waits
 * for the views it needs. The tests cover the barcode and a cell's link, the full-screen card, and
 * logout followed by login.
 */
package li.yapp.sdk.features.point2

import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity
import li.yapp.sdk.testing.ContentServerRule
import li.yapp.sdk.testing.awaitOnMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLPointCardTest {
    @get:Rule val content = ContentServerRule()
    private val server get() = YLAPIUtil.endpoint(ApplicationProvider.getApplicationContext()).first

    /** A member logged in on the server, and the main screen on its point card tab. */
    private lateinit var main: YLMainActivity

    @Before
    fun start() {
        content.write("api/tabbar.json", """{"feed":{"entry":[{"title":"Card","link":[{"href":"${server}api/tab/pointcard/14"}]}]}}""")
        content.write("api/tab/pointcard/14.json", """{"authentication":{"url":"${server}pages/login.html","title":"Log in"},
            "barcode":{"type":"code128","pin_code":"200012345678"},
            "groups":[{"components":[{"title":"Coupons","value":"more","link":{"href":"${server}api/tab/coupon/3"}}]}]}""")
        // A set memberId stands for the logged-in member on the server, and logout is expected to
        // clear it to null.
        content.server.memberId = """{"member_id":"200012345678"}"""
        // main is reassigned before every test, so no test sees another's screen.
        main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
    }

    /**
     * The caller picks the view type. The result is null until the view exists, which is why the
     * waits use null-safe calls.
     */
    private fun <T : View> view(id: Int) = main.findViewById<T>(id)

    @Test
    fun theCardShowsItsBarcodeAndACellOpensItsLink() {
        // A drawable appears only once the barcode has been rendered from the loaded card
        // document.
        awaitOnMain { view<ImageView>(R.id.barcode)?.drawable != null }
        assertNotNull(view<ImageView>(R.id.barcode).drawable)

        view<LinearLayout>(R.id.first_container).getChildAt(0).performClick()
        // The cell starts its screen asynchronously. peek waits without consuming the intent,
        // which the next line then takes.
        awaitOnMain { shadowOf(main).peekNextStartedActivity() != null }
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(YLFragmentBaseActivity::class.java.name, opened.component?.className)
        assertTrue(opened.getStringExtra("entry")!!.contains("${server}api/tab/coupon/3"))
    }

    @Test
    fun aTapOnTheBarcodeShowsTheCardFullScreenAtFullBrightness() {
        awaitOnMain { view<ImageView>(R.id.barcode)?.drawable != null }
        view<ImageView>(R.id.barcode).performClick()
        // Robolectric does not launch the recorded intent, so the full-screen activity is built
        // from it.
        val full = Robolectric.buildActivity(YLPointCardFullScreenActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        awaitOnMain { full.findViewById<ImageView>(R.id.barcode)?.drawable != null }
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL, full.window.attributes.screenBrightness)
        // This card has only a code128 barcode, and no QR view is expected on the full screen.
        assertNull(full.findViewById<View>(R.id.qr_code))
    }

    @Test
    fun logoutForgetsTheMemberAndShowsTheLogin() {
        awaitOnMain { view<Button>(R.id.logout_button)?.isShown == true }
        view<Button>(R.id.logout_button).performClick()
        // After logout the login button shows. Its text is expected to be the authentication
        // block's title.
        awaitOnMain { view<Button>(R.id.login_button).isShown }
        assertNull(content.server.memberId)
        assertEquals("Log in", view<Button>(R.id.login_button).text)

        view<Button>(R.id.login_button).performClick()
        // The login button opens the authentication URL as an entry.
        assertTrue(shadowOf(main).nextStartedActivity.getStringExtra("entry")!!.contains("${server}pages/login.html"))
    }
}
