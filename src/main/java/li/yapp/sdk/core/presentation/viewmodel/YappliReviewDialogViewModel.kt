/*
 * Holds the state of the review dialog and is created per trigger through the assisted Factory.
 * starCount holds the chosen rating. state moves from Initial through Sending to Sent or Error
 * when the user sends, or straight to Cancel or Close. The dialog observes state, and isLoading,
 * derived from it, is true only while state is Sending.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.entity.ReviewTrigger

/** The review dialog: the stars chosen, sent to the analytics API with the trigger that asked, or the dialog closed. */
@HiltViewModel(assistedFactory = YappliReviewDialogViewModel.Factory::class)
class YappliReviewDialogViewModel @AssistedInject constructor(
    private val application: Application,
    @Assisted private val triggerType: ReviewTrigger.Type,
) : ViewModel() {
    /**
     * The single-instance states are objects and compare by identity; Error carries the cause.
     */
    sealed class State {
        object Initial : State()
        object Sending : State()
        object Cancel : State()
        object Sent : State()
        object Close : State()
        class Error(val throwable: Throwable) : State()
    }

    /**
     * Stays 0 until a star is clicked, so sending without a click reports 0.
     */
    private val _starCount = MutableStateFlow(0)
    val starCount: StateFlow<Int> = _starCount

    private val _state = MutableStateFlow<State>(State.Initial)
    val state: StateFlow<State> = _state

    val isLoading: Flow<Boolean> = state.map { it == State.Sending }

    fun onClickStar(count: Int) {
        _starCount.value = count
    }

    /**
     * Sending is set first, and then the outcome replaces it in the same call.
     */
    fun onClickSend() {
        _state.value = State.Sending
        // runCatching turns any exception from the send into Error, so onClickSend itself does not
        // throw. The trigger's enum name and the current star count are what is sent.
        _state.value = runCatching { AnalyticsManager.sendEventForReview(application, triggerType.name, starCount.value) }
            .fold({ State.Sent }, { State.Error(it) })
    }

    fun onClickCancel() {
        _state.value = State.Cancel
    }

    fun onClickClose() {
        _state.value = State.Close
    }

    /**
     * Supplies the trigger type, which Hilt cannot inject, when the view model is created.
     */
    @AssistedFactory
    interface Factory {
        fun create(triggerType: ReviewTrigger.Type): YappliReviewDialogViewModel
    }
}
