/*
 * Loads one album's photos and publishes the outcome as two StateFlows: status for loading, data
 * or error, and showCacheError for the cache fallback. Nothing loads until reloadData is called.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.photo.domain.entity.YLPhotoData
import li.yapp.sdk.model.api.YLService

/** The photos of one album: [queryId] of the photo layout [photoId]. */
@HiltViewModel(assistedFactory = YLPhotoDetailViewModel.Factory::class)
class YLPhotoDetailViewModel @AssistedInject constructor(
    private val service: YLService,
    @Assisted("photoId") private val photoId: String,
    @Assisted("queryId") private val queryId: String,
) : ViewModel() {
    /**
     * Loading is only the initial value, because reloadData never sets it back. A reload keeps the
     * last outcome showing until the new one lands.
     */
    sealed class Status {
        object Loading : Status()
        class Success(val data: YLPhotoData) : Status()
        class Error(val errorType: ErrorType) : Status()
    }

    private val _status = MutableStateFlow<Status>(Status.Loading)
    val status: StateFlow<Status> = _status

    /** The error that kept the photos from the network when they came from the cache; null otherwise. */
    private val _showCacheError = MutableStateFlow<ErrorType?>(null)
    val showCacheError: StateFlow<ErrorType?> = _showCacheError

    fun reloadData() {
        viewModelScope.launch {
            // runCatching sends any failure thrown by the request or cacheableData to onFailure.
            // That sets Error and leaves showCacheError at its last value.
            runCatching { service.requestPhotoDetailContents(photoId, queryId).cacheableData() }
                .onSuccess {
                    _status.value = Status.Success(it.get().toData())
                    // Written after status, so collectors see the new data before the cache flag.
                    // A fresh network answer clears the flag to null.
                    _showCacheError.value = if (it.isCache) ErrorType.NetworkError else null
                }
                .onFailure { _status.value = Status.Error(ErrorType.fromNetWorkError(it)) }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("photoId") photoId: String, @Assisted("queryId") queryId: String): YLPhotoDetailViewModel
    }
}
