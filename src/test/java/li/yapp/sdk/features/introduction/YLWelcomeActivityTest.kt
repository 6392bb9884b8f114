/*
 * Starts the welcome activity through its full setup, then checks by reflection that its private
 * injected flag is true.
 */
package li.yapp.sdk.features.introduction

import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class YLWelcomeActivityTest {
    @Test
    fun theWelcomeActivityIsInjectedWhenItsContextIsAvailable() {
        val welcome = Robolectric.buildActivity(YLWelcomeActivity::class.java).setup().get()
        // getField reads the field by name, so renaming it breaks this test.
        assertTrue(ReflectionHelpers.getField<Boolean>(welcome, "injected"))
    }
}
