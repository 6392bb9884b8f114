/*
 * Keeps the login state for YLAuthFragment as LiveData and calls YLService. load keeps the screen
 * id and fetches its content. onSendClick posts the id with the typed login id and password and,
 * given a member id, relates the device. Every failure ends in message, and a successful login
 * ends in done = true.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.auth.data.api.CreateDeviceRelationRequestBody
import li.yapp.sdk.features.auth.domain.entity.AuthData
import li.yapp.sdk.model.api.YLService

/**
 * The member login: the screen's content (api/auth), the fields typed in, the states of the buttons and icons that
 * the fragment's input observers (app.auth.ui) set, and the send: the server checks the id and password, then this
 * device is related to the member they name (with the email). [done] is true once logged in, false when left;
 * [failed] is the message when the server can't be asked.
 */
class YLAuthViewModel(private val service: YLService, private val failed: String) : ViewModel() {
    /**
     * Set by load and reused by onSendClick, which sends it empty if load never ran.
     */
    private var id = ""

    val authData = MutableLiveData<AuthData>()
    val data: AuthData? get() = authData.value

    val inputId = MutableLiveData("")
    val inputPassword = MutableLiveData("")
    val inputEmail = MutableLiveData("")
    val passwordVisible = MutableLiveData(false)

    /**
     * These start hidden and disabled; nothing in this class changes them.
     */
    val idDeleteVisibility = MutableLiveData(View.GONE)
    val passwordShowIconVisibility = MutableLiveData(View.GONE)
    val emailDeleteVisibility = MutableLiveData(View.GONE)
    val loginEnabled = MutableLiveData(false)
    val loginButtonColor = MutableLiveData<Int?>()
    val loginButtonTextColor = MutableLiveData<Int>()
    val sendEnabled = MutableLiveData(false)
    val sendButtonColor = MutableLiveData<Int?>()
    val sendButtonTextColor = MutableLiveData<Int>()

    /** The server's refusal, or why the send failed. */
    val message = MutableLiveData<String>()
    val done = MutableLiveData<Boolean>()

    /** Loads the login screen of the auth link's [id]. */
    fun load(id: String) {
        this.id = id
        viewModelScope.launch {
            // Any throwable, from the network or from parsing, sets message to failed and leaves
            // authData unset.
            runCatching { service.requestAuthContents(mapOf("id" to id)) }
                .onSuccess { authData.value = AuthData.from(it) }
                .onFailure { message.value = failed }
        }
    }

    fun onSendClick() {
        viewModelScope.launch {
            runCatching {
                val answer = service.requestAuthContents(mapOf("id" to id, "login_id" to inputId.value.orEmpty(), "password" to inputPassword.value.orEmpty()))
                // Without memberId the block returns the server's error, or failed when that is
                // null too; for example, an error of "wrong password" is shown as it is.
                val memberId = answer.memberId ?: return@runCatching answer.error ?: failed
                // A non-2xx relation answer fails check, which throws an IllegalStateException
                // that becomes failed.
                check(service.createAuthDeviceRelation(CreateDeviceRelationRequestBody(memberId, inputEmail.value.orEmpty())).isSuccessful)
                // Null means success to onSuccess.
                null
            }.onSuccess { error ->
                if (error == null) done.value = true else message.value = error
            }.onFailure { message.value = failed }
        }
    }

    fun onCancelClick() {
        done.value = false
    }
}
