/*
 * Feeds each value of the view model's emptyMessageColor flow to an EmptyMessageEmitter for the
 * fragment.
 */
package li.yapp.sdk.features.favorite.presentation.view

class EmptyMessageCollector(private val fragment: YLFavoriteFragment) {
    suspend fun collectEmptyMessage() {
        fragment.viewModel.emptyMessageColor.collect(EmptyMessageEmitter(fragment))
    }
}
