/*
 * Builds the favourites list in three steps: fetch the favourites layout, fetch the saved ids, and
 * keep the layout entries whose ids are saved. The result goes to uiState. A failure becomes an
 * Error state on a first load, but a one-off reloadSnackBarError once a list is shown, so a failed
 * reload keeps the old list. removeFavorite deletes through the repository and announces the
 * change on EventSingleton, which is what triggers the screen's next load.
 */
package li.yapp.sdk.features.favorite.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.data.FavoriteRepository
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.model.api.YLService

/** The favourites: the items of a favourites layout that the server's favourite ids name. */
@HiltViewModel
class FavoriteViewModel @Inject constructor(
    private val service: YLService,
    private val favoriteRepository: FavoriteRepository,
    designSettings: GetApplicationDesignSettingsUseCase,
) : ViewModel() {

    sealed class UiState {
        object Loading : UiState()
        class Success(val data: YLFavoriteJSON.Feed) : UiState()
        class Error(val errorType: ErrorType) : UiState()
    }

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState
    /**
     * The design settings' list body text colour, emitted again each time those settings emit.
     */
    val emptyMessageColor: Flow<Int> = designSettings.observe().map { it.list.bodyTextColor }

    /**
     * With extraBufferCapacity 1, emit returns at once while a slot is free. With no collector,
     * the error is dropped, because there is no replay.
     */
    private val _reloadSnackBarError = MutableSharedFlow<ErrorType>(extraBufferCapacity = 1)

    /** A load that failed while the favourites show: they stay, and this tells why. */
    val reloadSnackBarError: SharedFlow<ErrorType> = _reloadSnackBarError

    /** Loads the layout at [url] and the favourite ids; the layout's feed comes with only its saved items, in its order. */
    fun loadData(url: String) {
        // A list already shown stays up while it reloads. Only a first load, or one after an
        // error, shows Loading.
        if (_uiState.value !is UiState.Success) _uiState.value = UiState.Loading
        viewModelScope.launch {
            runCatching {
                val feed = service.requestFavoriteLayout(url).cacheableData().get().feed
                // Requested only after the layout has succeeded. getOrThrow turns a failed result
                // into an exception, which runCatching catches.
                val ids = favoriteRepository.getFavoriteIds().getOrThrow().get()
                // Keeps the layout's order: entries a, b and c with saved ids c and a give a then
                // c. With no saved ids, the list is empty.
                YLFavoriteJSON.Feed(feed.title, feed.layout, feed.entry.filter { it.id in ids }, feed.toolbar)
            }
                .onSuccess { _uiState.value = UiState.Success(it) }
                .onFailure {
                    val errorType = ErrorType.fromNetWorkError(it)
                    if (_uiState.value is UiState.Success) _reloadSnackBarError.emit(errorType) else _uiState.value = UiState.Error(errorType)
                }
        }
    }

    /** Takes [id] out of the favourites; the screens that show favourites hear of it (YLFavoriteSaveDoneEvent). */
    fun removeFavorite(id: String) {
        viewModelScope.launch {
            // Only a successful delete raises the event. On failure, the shown list is left as it
            // is.
            favoriteRepository.deleteFavorite(id).onSuccess { EventSingleton.savedFavorites.produceEvent(YLFavoriteSaveDoneEvent()) }
        }
    }
}
