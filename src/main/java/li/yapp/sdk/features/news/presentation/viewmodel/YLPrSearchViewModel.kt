package li.yapp.sdk.features.news.presentation.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.news.data.api.YLPrJSON
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject

/** The news search: the entries that match a keyword, and the keywords searched, latest first, kept on the device. */
@HiltViewModel
class YLPrSearchViewModel @Inject constructor(
    private val application: Application,
    private val service: YLService,
) : ViewModel() {
    private val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val _histories = MutableLiveData(preferences.getString(KEY_HISTORIES, "")!!.lines().filter { it.isNotEmpty() })
    val histories: LiveData<List<String>> = _histories
    private val _results = MutableLiveData<List<YLPrJSON>>(emptyList())
    val results: LiveData<List<YLPrJSON>> = _results
    private val _error = MutableLiveData<ErrorType?>()
    /** Why the last search failed; null while it has not. */
    val error: LiveData<ErrorType?> = _error

    fun search(keyword: String) {
        val word = keyword.trim().takeIf { it.isNotEmpty() } ?: return
        val kept = listOf(word) + _histories.value.orEmpty().filter { it != word }
        preferences.edit().putString(KEY_HISTORIES, kept.joinToString("\n")).apply()
        _histories.value = kept
        viewModelScope.launch {
            val url = YLAPIUtil.endpoint(application).first + "api/tab/pr/search?keyword=" + Uri.encode(word)
            runCatching { service.requestPRSearchResult(url) }
                .onSuccess { _error.value = null; _results.value = it.entry }
                .onFailure { _error.value = ErrorType.fromNetWorkError(it) }
        }
    }

    private companion object {
        const val PREFERENCES_NAME = "YLPrSearch"
        const val KEY_HISTORIES = "histories"
    }
}
