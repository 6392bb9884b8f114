/*
 * Collects reload errors: each emitted ErrorType is passed straight to the fragment's
 * showReloadDataErrorSnackbar, one call per value.
 */
package li.yapp.sdk.features.favorite.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.view.model.ErrorType

class ReloadErrorEmitter(private val fragment: YLFavoriteFragment) : FlowCollector<ErrorType> {
    override suspend fun emit(value: ErrorType) {
        fragment.showReloadDataErrorSnackbar(value)
    }
}
