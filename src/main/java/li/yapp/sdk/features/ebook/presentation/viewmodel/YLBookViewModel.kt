/*
 * Loads a book series layout from a link into a status flow and turns taps on its cells into
 * one-shot selections. reloadData maps the fetched layout to Success and any failure to Error.
 * selectBook reads the latest Success to find the tapped cell and sends that cell down a channel
 * the screen consumes.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject

/** The e-book series list: the books of the layout at a link, and each book chosen from it. */
@HiltViewModel
class YLBookViewModel @Inject constructor(private val service: YLService) : ViewModel() {
    sealed class Status {
        object Loading : Status()
        class Success(val data: YLBookSeriesData) : Status()
        class Error(val errorType: ErrorType) : Status()
    }

    /**
     * Starts at Loading, and reloadData never sets it back, so the previous Success or Error stays
     * shown during a reload.
     */
    private val _status = MutableStateFlow<Status>(Status.Loading)
    val status: StateFlow<Status> = _status

    /**
     * A buffered channel hands each selection to one collector exactly once and holds it until
     * someone collects. trySend loses a selection only when the buffer is full.
     */
    private val selections = Channel<YLBookSeriesCell>(Channel.BUFFERED)

    /** The books chosen, each once, for the screen to open. */
    val selectedBook: Flow<YLBookSeriesCell> = selections.receiveAsFlow()

    fun reloadData(href: String) {
        viewModelScope.launch {
            runCatching { service.requestBookLayout(href).cacheableData() }
                .onSuccess { _status.value = Status.Success(it.get().toData()) }
                .onFailure { _status.value = Status.Error(ErrorType.fromNetWorkError(it)) }
        }
    }

    /** Chooses the book at [position] of the series shown; a position it lacks chooses nothing. */
    fun selectBook(position: Int) {
        // Before any Success, including during the first load or after an Error, a tap chooses
        // nothing.
        val cells = (status.value as? Status.Success)?.data?.cells ?: return
        // With three cells, positions 0 to 2 send their cell, while 3 or -1 make getOrNull return
        // null.
        cells.getOrNull(position)?.let { selections.trySend(it) }
    }
}
