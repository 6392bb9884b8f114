package ar.belrorix

/**
 * 閉じるボタンがタップされたときのコルーチン処理
 */
class SnapCloseButtonCoroutine(private val viewModel: ContentViewModel) {

    /**
     * Closing only sends NoOp and changes no state here.
     */
    suspend fun run() {
        viewModel.effectChannel.send(ContentViewModel.ViewEffect.NoOp)
    }
}
