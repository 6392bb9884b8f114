/*
 * A suspending function object that clears PermissionManager.resultReceived once it has waited.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched when a permission answer has come (app.camera.callbacks.PermissionResultHandler): once the activity is
 * resumed again after the system's permission dialog, the answer no longer counts as just received.
 */
class PermissionResultBlock(private val activity: Activity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * withResumed suspends until the lifecycle is at least RESUMED, or goes on at once if it
     * already is. The cast requires the activity to be a LifecycleOwner, such as a
     * ComponentActivity.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (activity as LifecycleOwner).withResumed {}
        PermissionManager.resultReceived = false
    }
}
