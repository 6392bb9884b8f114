package ar.belrorix

import ar.belrorix.ContentViewModel.ViewEffect

/**
 * 写メ動画詳細画面で共有アイコンがタップされたとき
 */
class SnapShareCoroutine(private val viewModel: ContentViewModel) {

    suspend fun run() {
        val shareMessage = viewModel.selectedContent.value?.message
        // The share message goes in the url field and is null when nothing is selected.
        viewModel.effectChannel.send(ViewEffect.Share(url = shareMessage))
    }
}
