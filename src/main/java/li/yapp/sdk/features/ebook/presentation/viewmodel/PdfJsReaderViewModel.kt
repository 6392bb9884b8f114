/*
 * Fetches the reader payload for an API URL and reports progress as a state flow that moves from
 * Prepared through Loading to Loaded or Error. The response passes through cacheableData, and its
 * value becomes the Loaded data. When that result says it came from the cache, a one-off network
 * error is emitted on a separate flow, so the screen shows the cached document and can still warn.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.domain.entity.PdfJsReaderData
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject

/** The PDF.js reader: what the document at an API URL is read in. */
@HiltViewModel
class PdfJsReaderViewModel @Inject constructor(private val service: YLService) : ViewModel() {
    sealed class State {
        object Prepared : State()
        object Loading : State()
        class Loaded(val data: PdfJsReaderData) : State()
        class Error(val error: ErrorType) : State()
    }

    /**
     * Prepared lets the screen tell that no load has been asked for yet, apart from one in
     * progress.
     */
    private val _state = MutableStateFlow<State>(State.Prepared)
    val state: StateFlow<State> = _state

    /**
     * With extraBufferCapacity 1, emit returns at once while a slot is free. With no collector,
     * the value is dropped, because there is no replay.
     */
    private val cacheErrors = MutableSharedFlow<ErrorType>(extraBufferCapacity = 1)

    /** The error that kept the document from the network, each time it came from the cache instead. */
    val showCacheError: Flow<ErrorType> = cacheErrors

    fun loadData(apiUrl: String) {
        // Set before the launch, so collectors see Loading at once rather than after the request
        // starts.
        _state.value = State.Loading
        viewModelScope.launch {
            runCatching { service.requestPdfJsReader(apiUrl).cacheableData() }
                .onSuccess {
                    _state.value = State.Loaded(it.get().toData())
                    // Emitted after Loaded is set, so the cached document is already showing when
                    // the notice arrives.
                    if (it.isCache) cacheErrors.emit(ErrorType.NetworkError)
                }
                .onFailure { _state.value = State.Error(ErrorType.fromNetWorkError(it)) }
        }
    }
}
