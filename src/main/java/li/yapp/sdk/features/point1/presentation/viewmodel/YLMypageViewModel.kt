/*
 * Fetches the member card for an id and publishes Loading, Success or Error through one StateFlow.
 */
package li.yapp.sdk.features.point1.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.point1.data.api.YLMypageJSON
import li.yapp.sdk.features.point1.domain.PointCard1UseCase
import javax.inject.Inject

/** The member page: the member's card of the page's id, through PointCard1UseCase. */
@HiltViewModel
class YLMypageViewModel @Inject internal constructor(private val useCase: PointCard1UseCase) : ViewModel() {
    sealed class Status {
        object Loading : Status()
        class Success(val mypage: YLMypageJSON) : Status()
        class Error(val errorType: ErrorType) : Status()
    }

    val status = MutableStateFlow<Status>(Status.Loading)

    /**
     * Each call resets status to Loading first, then replaces it with that fetch's outcome.
     * Overlapping calls each write their own result.
     */
    fun load(id: String) {
        status.value = Status.Loading
        viewModelScope.launch {
            // fold passes success through get into Success, and passes any failure through
            // ErrorType.fromNetWorkError into Error.
            status.value = useCase.fetchSettingsJSON(id).fold({ Status.Success(it.get()) }, { Status.Error(ErrorType.fromNetWorkError(it)) })
        }
    }
}
