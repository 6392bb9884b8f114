/*
 * Keeps the notification that one dialog shows and reports the dialog's two clicks as a State on a
 * LiveData. Factory passes the item in, because this class has no no-argument constructor for a
 * plain ViewModelProvider.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/** The dialog of one notification: a tap on it follows its link, the close button cancels the dialog. */
class YLNotificationDialogViewModel(val notificationItem: NotificationItem) : ViewModel() {
    enum class State { Cancel, Redirect }

    /**
     * Empty until the first click, so an observer gets no state before one.
     */
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    fun onClickCloseButton() {
        _state.value = State.Cancel
    }

    fun onClickNotification() {
        _state.value = State.Redirect
    }

    class Factory(private val item: NotificationItem) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = YLNotificationDialogViewModel(item) as T
    }
}
