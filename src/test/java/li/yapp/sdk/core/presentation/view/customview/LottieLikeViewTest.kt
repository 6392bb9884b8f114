/*
 * Checks that clicks on LottieLikeView toggle isChecked and the visibility of the on icon. The
 * listener receives the new state after each click. After two clicks the view is back to
 * unchecked, with the icon invisible and false as the last value passed.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.LottieAnimationView
import li.yapp.sdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LottieLikeViewTest {
    @Test
    fun aClickTurnsTheLikeOverAndShowsTheIconOfItsState() {
        val view = LottieLikeView(ApplicationProvider.getApplicationContext(), Robolectric.buildAttributeSet().build())
        // Both states get the same raw resource; the test checks state and visibility, not the
        // animation itself.
        view.setAnimations(R.raw.lottie_loading_screen_indicator, R.raw.lottie_loading_screen_indicator)
        view.setBorderColor(0xFF000000.toInt())
        view.setTintColor(0xFFFF0000.toInt())
        val on = view.findViewById<LottieAnimationView>(R.id.switch_on_icon)
        var told: Boolean? = null
        // The listener keeps only the latest value, so after two clicks told holds the state from
        // the second.
        view.onCheckedChangeListener = { told = it }

        view.click()
        assertEquals(true to View.VISIBLE, view.isChecked to on.visibility)
        view.click()
        assertEquals(false to View.INVISIBLE, view.isChecked to on.visibility)
        assertEquals(false, told)
    }
}
