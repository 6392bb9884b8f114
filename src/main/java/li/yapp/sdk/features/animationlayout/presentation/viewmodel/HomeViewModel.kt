/*
 * Holds the loading state of one home layout, requested by action, contentId and categoryId, and a
 * stream of reload errors. Before anything has loaded, fetchLayoutJSON moves the state to Loading
 * and then to Loaded or Error. Once a layout is Loaded, a later fetch leaves it showing. If that
 * fetch fails, the error is emitted on reloadSnackBarError and the state stays as it was.
 */
package li.yapp.sdk.features.animationlayout.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.model.api.YLService

/** The home layout of one link: its loading state, and the errors of a reload while a layout shows. */
@HiltViewModel(assistedFactory = HomeViewModel.Factory::class)
class HomeViewModel @AssistedInject constructor(
    private val service: YLService,
    @Assisted("action") private val action: String,
    @Assisted("contentId") private val contentId: String,
    @Assisted("categoryId") private val categoryId: String,
) : ViewModel() {
    private val _state = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> = _state

    /**
     * With no collector an emitted error is dropped; with one, a single error can wait in the
     * buffer without suspending the emitter.
     */
    private val _reloadSnackBarError = MutableSharedFlow<ErrorType>(extraBufferCapacity = 1)
    val reloadSnackBarError: Flow<ErrorType> = _reloadSnackBarError

    /** Loads the layout; a failure is the error state, or a reload error once a layout has loaded. */
    fun fetchLayoutJSON() {
        // Read once, before the request, so the failure branch goes by whether a layout showed
        // when this fetch began.
        val loaded = _state.value is State.Loaded
        if (!loaded) _state.value = State.Loading
        viewModelScope.launch {
            // Any exception from the request or from get() lands in onFailure.
            runCatching { service.requestAnimationLayoutSettings(action, contentId, categoryId).cacheableData().get() }
                .onSuccess { _state.value = State.Loaded(it) }
                .onFailure { error ->
                    val errorType = ErrorType.fromNetWorkError(error)
                    if (loaded) _reloadSnackBarError.emit(errorType) else _state.value = State.Error(errorType)
                }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("action") action: String,
            @Assisted("contentId") contentId: String,
            @Assisted("categoryId") categoryId: String,
        ): HomeViewModel
    }

    sealed class State {
        object Initial : State()
        object Loading : State()
        class Loaded(val homeJSON: YLHomeJSON) : State()
        class Error(val errorType: ErrorType) : State()
    }
}
