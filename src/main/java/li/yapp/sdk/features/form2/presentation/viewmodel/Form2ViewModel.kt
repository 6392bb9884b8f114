/*
 * Drives one form. setFormId triggers a load, and a successful load fills layout and opens List.
 * The move methods then walk screen through Input, Confirm, Complete and Exit. state carries
 * loading, sending, errors and prompts apart from screen, so an error leaves the current screen in
 * place. Fragments write typed text straight into values, which requiredFilled and send read.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.data.api.SendFormInputRequestJSON
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject

/**
 * A form: its layout from the server, the values entered, and the screen shown (the list of fields, one field's input,
 * the confirmation, the completion page), which moves on and back as the user goes; sending posts the values.
 */
@HiltViewModel
class Form2ViewModel @Inject constructor(private val service: YLService) : ViewModel() {

    sealed class Screen {
        class List(val appearance: FormLayoutInfoJSON.Appearance) : Screen()
        /** The fields' input, opened from [from], where it returns. */
        class Input(val appearance: FormLayoutInfoJSON.Appearance, val from: Screen?) : Screen()
        class Confirm(val appearance: FormLayoutInfoJSON.Appearance) : Screen()
        class Complete(val page: FormLayoutInfoJSON.Complete, val appearance: FormLayoutInfoJSON.Appearance) : Screen()
        /** The form is left; [nextScreenUrl], when not empty, opens next. */
        class Exit(val nextScreenUrl: String) : Screen()
    }

    sealed class State {
        object Loading : State()
        object Ready : State()
        object Sending : State()
        class LoadError(val errorType: ErrorType) : State()
        class SendError(val errorType: ErrorType) : State()
        /** Confirming was refused: these required fields are empty. */
        class RequiredMissing(val titles: List<String>) : State()
        /** The user is asked whether to leave the form and drop what was entered. */
        object AskingToLeave : State()
    }

    val appearance = MutableLiveData<FormLayoutInfoJSON.Appearance>()
    val state = MutableLiveData<State>()
    @JvmField val screen = MutableLiveData<Screen>()

    var layout = FormLayoutInfoJSON()
        private set
    /** The values entered, by field id. */
    val values = mutableMapOf<String, String>()
    /** The field the input opens at. */
    var inputIndex = 0
        private set
    private var formId: String? = null

    /** Loads the form [id] once; a screen made again for the same form keeps what was entered. */
    fun setFormId(id: String) {
        // The same id again returns here, so layout, values and screen stay as they are.
        if (formId == id) return
        formId = id
        load()
    }

    fun load() {
        val id = formId ?: return
        state.value = State.Loading
        // viewModelScope runs on the main dispatcher, so the LiveData value setters below run on
        // the main thread.
        viewModelScope.launch {
            // runCatching turns any thrown error into LoadError and leaves screen unchanged, so
            // the snackbar's retry can simply call load again.
            runCatching { service.getFormLayoutInfo(id) }
                .onSuccess {
                    layout = it
                    appearance.value = it.appearance
                    // Every successful load resets screen to List, including a retry after an
                    // error.
                    screen.value = Screen.List(it.appearance)
                    state.value = State.Ready
                }
                .onFailure { state.value = State.LoadError(ErrorType.fromNetWorkError(it)) }
        }
    }

    /** Opens the input at field [index], from the screen shown. */
    fun moveToInput(index: Int) {
        inputIndex = index
        // The current screen is saved as from: opened from List, Done returns to List; opened from
        // Confirm, it returns to Confirm.
        screen.value = Screen.Input(layout.appearance, screen.value)
    }

    /** The list goes on to the confirmation once the required fields are filled, the confirmation sends, the completion page leaves. */
    fun moveToNextScreen() {
        // Confirm checks the required fields again because an input opened from Confirm can empty
        // one before sending.
        when (screen.value) {
            is Screen.List -> if (requiredFilled()) screen.value = Screen.Confirm(layout.appearance)
            is Screen.Confirm -> if (requiredFilled()) send()
            is Screen.Complete -> screen.value = Screen.Exit(layout.complete.nextScreenUrl)
            else -> {}
        }
    }

    /**
     * Back to the screen before: the input to where it was opened from, the confirmation to the list. From the first
     * screen the form is left, after asking when [askToLeave].
     */
    fun moveToPrevScreen(askToLeave: Boolean) {
        // Only Input, Confirm and Complete have a screen before them; List, a null screen and Exit
        // fall to else. An Input whose from is null goes to List.
        when (val current = screen.value) {
            is Screen.Input -> screen.value = current.from ?: Screen.List(layout.appearance)
            is Screen.Confirm -> screen.value = Screen.List(layout.appearance)
            is Screen.Complete -> screen.value = Screen.Exit(layout.complete.nextScreenUrl)
            else -> if (askToLeave) state.value = State.AskingToLeave else screen.value = Screen.Exit("")
        }
    }

    /** The user chose to stay on the form. */
    fun stayOnForm() {
        // Clears AskingToLeave; the screen was never changed, so the form stays as it was.
        state.value = State.Ready
    }

    private fun requiredFilled(): Boolean {
        // Example: required "Name" holding "  " and optional "Note" unset give ["Name"]. Blank
        // counts as missing, and optional fields are ignored.
        val missing = layout.components.filter { it.required && values[it.id].isNullOrBlank() }.map { it.title }
        if (missing.isNotEmpty()) state.value = State.RequiredMissing(missing)
        return missing.isEmpty()
    }

    private fun send() {
        val id = formId ?: return
        state.value = State.Sending
        viewModelScope.launch {
            runCatching {
                // Every component is posted in layout order with its id and title; fields never
                // filled go as "".
                service.sendFormInput(id, SendFormInputRequestJSON(layout.components.map {
                    SendFormInputRequestJSON.Input(it.id, it.title, values[it.id].orEmpty())
                }))
            }
                .onSuccess {
                    state.value = State.Ready
                    screen.value = Screen.Complete(layout.complete, layout.appearance)
                }
                .onFailure { state.value = State.SendError(ErrorType.fromNetWorkError(it)) }
        }
    }
}
