/*
 * Applies each view model UiState to the fragment: Loading shows the loading screen, Success hides
 * it and hands the data to setData, and Error hides it and shows an error view.
 */
package li.yapp.sdk.features.favorite.presentation.view

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel

class UiStateEmitter(private val fragment: YLFavoriteFragment) : FlowCollector<FavoriteViewModel.UiState> {
    override suspend fun emit(value: FavoriteViewModel.UiState) {
        when (value) {
            is FavoriteViewModel.UiState.Loading -> {
                // Only the loading screen changes here; any content or error view already shown is
                // left as it is.
                fragment.binding.loadingScreen.visibility = View.VISIBLE
            }

            is FavoriteViewModel.UiState.Success -> {
                fragment.binding.loadingScreen.visibility = View.GONE
                fragment.setData(value.data)
            }

            is FavoriteViewModel.UiState.Error -> {
                fragment.binding.loadingScreen.visibility = View.GONE
                // The error view's action comes from the error type, given a retry action and a
                // dismiss action that both wrap the fragment.
                fragment.showErrorView(
                    errorType = value.errorType,
                    action = ErrorActionType.fromErrorType(
                        type = value.errorType,
                        reload = ErrorRetryAction(fragment),
                        back = ErrorDismissAction(fragment)
                    )
                )
            }
        }
    }
}
