/*
 * Sends each reload error from the view model's reloadSnackBarError flow to a ReloadErrorEmitter.
 */
package li.yapp.sdk.features.favorite.presentation.view

class ReloadErrorCollector(private val fragment: YLFavoriteFragment) {
    suspend fun collectReloadError() {
        fragment.viewModel.reloadSnackBarError.collect(ReloadErrorEmitter(fragment))
    }
}
