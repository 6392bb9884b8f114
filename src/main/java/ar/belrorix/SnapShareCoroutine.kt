package ar.belrorix

import ar.belrorix.ContentViewModel.ViewEffect

import kotlinx.coroutines.CoroutineScope

/**
 * 写メ動画詳細画面で共有アイコンがタップされたとき
 */
class SnapShareCoroutine(private val viewModel: ContentViewModel) : suspend (CoroutineScope) -> Unit {

    /** The block that ArViewBinding launches in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val shareMessage = viewModel.selectedContent.value?.message
        // The share message is the Share text and is null when nothing is selected.
        viewModel.effectChannel.send(ViewEffect.Share(shareMessage))
    }
}
