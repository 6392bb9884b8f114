/*
 * Loads the legal feed at a given link and turns it into page data, published through status, with
 * a separate flag for data that came from the cache. Each reloadData call sets Loading and then
 * Success or Error. showCacheError changes only on success.
 */
package li.yapp.sdk.features.legal.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLCommonEntry
import javax.inject.Inject

/** The legal page: the documents of the legal feed a link names (getLegalData), its copyright and badge. */
@HiltViewModel
class LegalViewModel @Inject constructor(private val service: YLService) : ViewModel() {
    /**
     * Initial holds until the first reloadData call.
     */
    sealed class Status {
        object Initial : Status()
        object Loading : Status()
        class Success(val data: Data) : Status()
        class Error(val errorType: ErrorType) : Status()
    }

    /** What the page shows; [badgeEntry] is what a tap on the badge opens. */
    class Data(
        val feedId: String?,
        val feedItems: List<YLLegalJSON.Entry>,
        val logoUrl: String,
        val rights: String,
        val badgeEntry: YLCommonEntry,
    )

    private val _status = MutableStateFlow<Status>(Status.Initial)
    val status: StateFlow<Status> = _status

    /** The error that kept the feed from the network when it came from the cache; null otherwise. */
    private val _showCacheError = MutableStateFlow<ErrorType?>(null)
    val showCacheError: StateFlow<ErrorType?> = _showCacheError

    fun reloadData(href: String) {
        // Set before the coroutine starts, so Loading is published right away.
        _status.value = Status.Loading
        viewModelScope.launch {
            // href is passed on as it is; any exception here, including one from cacheableData,
            // ends in Error.
            runCatching { service.getLegalData(href).cacheableData() }
                .onSuccess {
                    val feed = it.get().feed
                    // The badge entry carries only the feed's links; its other fields are left at
                    // YLCommonEntry's defaults.
                    _status.value = Status.Success(Data(feed.id, feed.entry, feed.logo, feed.rights, YLCommonEntry(link = feed.link)))
                    // Set after status; a failed load leaves the last value in place.
                    _showCacheError.value = if (it.isCache) ErrorType.NetworkError else null
                }
                .onFailure { _status.value = Status.Error(ErrorType.fromNetWorkError(it)) }
        }
    }
}
