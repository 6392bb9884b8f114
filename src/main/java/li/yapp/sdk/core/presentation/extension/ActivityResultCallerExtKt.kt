/*
 * Registers an activity-result launcher whose callback is an ActivityResultForwarder built from
 * the given scope and a new MutableSharedFlow. It returns the launcher and that flow together as a
 * SynchronousActivityResultLauncher, so results are read from the flow rather than from a
 * callback. As with registerForActivityResult, this must be called before the caller reaches
 * STARTED, typically during initialization.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import app.ui.ActivityResultForwarder
import androidx.activity.result.contract.ActivityResultContract

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * ActivityResultの結果をSharedFlowへ送信するActivityResultLauncherを登録する拡張関数
 *
 * 利用例:
 * ```
 * Fragment().registerForSynchronousActivityResult(...)
 * ComponentActivity().registerForSynchronousActivityResult(...)
 * ```
 *
 * @param I 入力型
 * @param O 出力型
 * @param contract 利用するActivityResultContract
 * @param coroutineScope 結果の送信に使うコルーチンスコープ
 * @return ActivityResultLauncher: [SynchronousActivityResultLauncher]
 */
fun <I, O> ActivityResultCaller.registerForSynchronousActivityResult(
    contract: ActivityResultContract<I, O>,
    coroutineScope: CoroutineScope
): SynchronousActivityResultLauncher<I, O> {
    // Each registration gets its own flow. With no replay, a value emitted while no collector is
    // subscribed is dropped, so collection has to be active before the result arrives.
    val sharedFlow = MutableSharedFlow<O>()
    return SynchronousActivityResultLauncher(
        base = this.registerForActivityResult(contract, ActivityResultForwarder(coroutineScope, sharedFlow) as ActivityResultCallback<O>),
        activityResultFlow = sharedFlow
    )
}
