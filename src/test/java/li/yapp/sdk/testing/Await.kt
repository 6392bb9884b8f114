/*
 * Between checks it sleeps 20 ms so that work on other threads can post to main; a timeout returns
 * without failing.
 */
package li.yapp.sdk.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds, for 10 s at most; the caller asserts what it waited for. */
fun awaitOnMain(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
