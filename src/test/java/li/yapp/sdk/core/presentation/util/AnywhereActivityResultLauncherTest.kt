/*
 * Checks that AnywhereActivityResultLauncher, once set up on the Application, starts an activity
 * for result from the resumed activity and passes only RESULT_OK on to the callback class it is
 * given.
 */
package li.yapp.sdk.core.presentation.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnywhereActivityResultLauncherTest {
    /**
     * The launcher receives the callback as a class, not an instance, so results go to the
     * companion list where the test can read them.
     */
    class Recorder(activity: Activity) : AnywhereActivityResultCallback(activity) {
        override fun onResultOK(result: ActivityResult) { results += result.resultCode }
    }

    @Test
    fun onlyAnOkResultReachesTheCallbackOfTheResumedActivity() {
        AnywhereActivityResultLauncher().apply {
            setup(ApplicationProvider.getApplicationContext<Application>())
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val intent = Intent("pick")
            // Sends a cancelled result first, then an OK one. Each pass starts the intent and
            // feeds the code back through the shadow activity.
            for (code in listOf(Activity.RESULT_CANCELED, Activity.RESULT_OK)) {
                startActivityForResult(intent, Recorder::class.java)
                shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, code, null)
            }
        }
        // The cancelled pass leaves no entry, so only the OK code is recorded.
        assertEquals(listOf(Activity.RESULT_OK), results)
    }

    companion object {
        /**
         * Lives in the companion so that the Recorder instances the launcher creates can reach it.
         */
        val results = mutableListOf<Int>()
    }
}
