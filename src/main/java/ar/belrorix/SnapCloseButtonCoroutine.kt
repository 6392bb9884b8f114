package ar.belrorix

import kotlinx.coroutines.CoroutineScope

/**
 * 閉じるボタンがタップされたときのコルーチン処理
 */
class SnapCloseButtonCoroutine(private val viewModel: ContentViewModel) : suspend (CoroutineScope) -> Unit {

    /** The block that ArViewBinding launches in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Closing only sends Finish and changes no state here.
     */
    suspend fun run() {
        viewModel.effectChannel.send(ContentViewModel.ViewEffect.Finish.INSTANCE)
    }
}
