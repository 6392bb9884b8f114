/*
 * Wraps an ActivityResultLauncher so that a coroutine can launch and then await the result from a
 * given Flow. The contract, launch and unregister all delegate to the wrapped launcher.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class SynchronousActivityResultLauncher<I, O>(
    private val base: ActivityResultLauncher<I>,
    activityResultFlow: Flow<out O>,
) : ActivityResultLauncher<I>() {
    private val resultFlow = activityResultFlow as Flow<O>

    override val contract: ActivityResultContract<I, *>
        get() = base.contract

    override fun launch(input: I, options: ActivityOptionsCompat?) {
        base.launch(input, options)
    }

    override fun unregister() {
        base.unregister()
    }

    /**
     * Suspends until the flow's first value arrives. first() throws NoSuchElementException if the
     * flow completes without emitting.
     */
    suspend fun launchSync(input: I): O? {
        launch(input)
        return resultFlow.first()
    }
}
