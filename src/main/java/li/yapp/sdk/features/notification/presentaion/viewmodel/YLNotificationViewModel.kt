package li.yapp.sdk.features.notification.presentaion.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject

/** The notification list: the server's notifications (requestNotificationLayout), each with whether it was read here. */
@HiltViewModel
class YLNotificationViewModel @Inject constructor(
    private val service: YLService,
    readNotificationUseCase: ReadNotificationUseCase,
) : ViewModel() {
    sealed class Status {
        object Loading : Status()
        class Success(val cells: List<Cell>) : Status()
        class Error(val errorType: ErrorType) : Status()
    }

    class Cell(val item: NotificationItem, val isRead: Boolean)

    /** The last load's result; null while it runs. */
    private val items = MutableStateFlow<Result<List<NotificationItem>>?>(null)

    /** Follows the read ids, so an item opened in its dialog shows read at once. */
    val status: Flow<Status> = combine(items, readNotificationUseCase.readIds()) { result, readIds ->
        result?.fold(
            { items -> Status.Success(items.map { Cell(it, it.id in readIds) }) },
            { Status.Error(ErrorType.fromNetWorkError(it)) },
        ) ?: Status.Loading
    }

    fun reloadData() {
        items.value = null
        viewModelScope.launch {
            items.value = runCatching { service.requestNotificationLayout().cacheableData().get().toItems() }
        }
    }
}
