/*
 * Loads the albums of the layout named by the screen arguments into two StateFlows: status for
 * loading, data or error, and showCacheError for the cache fallback. Nothing loads until
 * reloadData runs.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel

import android.os.Bundle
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

/** The albums of the photo layout that the screen's "id" argument names. */
@HiltViewModel(assistedFactory = YLPhotoViewModel.Factory::class)
class YLPhotoViewModel @AssistedInject constructor(
    private val service: YLService,
    @Assisted private val args: Bundle?,
) : ViewModel() {
    /**
     * Starts as Loading and is never reset to it, so a reload keeps showing the last outcome until
     * the new one arrives.
     */
    sealed class Status {
        object Loading : Status()
        class Success(val data: YLPhotoData) : Status()
        class Error(val errorType: ErrorType) : Status()
    }

    private val _status = MutableStateFlow<Status>(Status.Loading)
    val status: StateFlow<Status> = _status

    /** The error that kept the albums from the network when they came from the cache; null otherwise. */
    private val _showCacheError = MutableStateFlow<ErrorType?>(null)
    val showCacheError: StateFlow<ErrorType?> = _showCacheError

    fun reloadData() {
        viewModelScope.launch {
            // A null Bundle or a missing "id" sends an empty id to the request. Any thrown failure
            // becomes Error, and showCacheError keeps its last value.
            runCatching { service.requestPhotoContents(args?.getString("id").orEmpty()).cacheableData() }
                .onSuccess {
                    _status.value = Status.Success(it.get().toData())
                    // Written after status; a fresh answer clears the flag to null.
                    _showCacheError.value = if (it.isCache) ErrorType.NetworkError else null
                }
                .onFailure { _status.value = Status.Error(ErrorType.fromNetWorkError(it)) }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(args: Bundle?): YLPhotoViewModel
    }
}
