/*
 * Base for a result handler that keeps its activity for subclasses and receives only OK results.
 */
package li.yapp.sdk.core.presentation.util

import android.app.Activity
import androidx.activity.result.ActivityResult

/** What runs when an activity started through AnywhereActivityResultLauncher returns; made with that activity. */
abstract class AnywhereActivityResultCallback(protected val activity: Activity) {
    abstract fun onResultOK(result: ActivityResult)
}
