/*
 * Reads and writes the keyword search history through ValviLiaSearchHistoryDao. The histories flow
 * is filled once when the view model is created and again after clear(). keep() only writes a row,
 * so the list shown changes only after a clear or when the view model is created anew.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
import javax.inject.Inject

/** The catalogue's keyword search: the keywords searched, newest first, kept in the search history table. */
@HiltViewModel
class YLValviLiaFreeWordSearchViewModel @Inject constructor(
    private val historyDao: ValviLiaSearchHistoryDao,
) : ViewModel() {
    companion object {
        /** How many of the newest keywords the search shows. */
        const val HISTORY_LIMIT = 10
    }

    private val _histories = MutableStateFlow<List<String>>(emptyList())
    val histories: StateFlow<List<String>> = _histories

    init {
        // Loads on creation, so the activity sees the history without asking for it.
        viewModelScope.launch { loadHistories() }
    }

    private suspend fun loadHistories() {
        // At most HISTORY_LIMIT (10) keywords; rows with a null keyword are left out rather than
        // shown empty.
        _histories.value = historyDao.findLatestHistoriesOf(HISTORY_LIMIT).mapNotNull { it.keyword }
    }

    /** Keeps [keyword] as the newest searched, in its row when it was searched before. */
    suspend fun keep(keyword: String) {
        // The first existing row's id is reused, so a repeat search gets a new timestamp instead
        // of a second row; with no match the id is 0.
        val id = historyDao.findHistoryWithKeyword(keyword).firstOrNull()?.id ?: 0
        historyDao.insertOrUpdateHistory(ValviLiaSearchHistory(id, keyword, System.currentTimeMillis()))
    }

    fun clear() {
        viewModelScope.launch {
            // Deletes first and reloads after, so the flow emits an empty list and the rows
            // disappear.
            historyDao.deleteAll()
            loadHistories()
        }
    }
}
