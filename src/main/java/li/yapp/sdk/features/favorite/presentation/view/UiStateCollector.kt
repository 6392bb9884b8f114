/*
 * Passes each UI state from the view model to a UiStateEmitter.
 */
package li.yapp.sdk.features.favorite.presentation.view

class UiStateCollector(private val fragment: YLFavoriteFragment) {
    suspend fun collectUiState() {
        fragment.viewModel.uiState.collect(UiStateEmitter(fragment))
    }
}
