/*
 * Binds the login form's views to YLAuthViewModel through LiveData. The fields write their text
 * into the model, and app.auth.ui observers and visibility LiveData carry its state back to the
 * views. Two Compose buttons receive the model. On first creation it loads the screen id from its
 * arguments, and it reports the background video and the end of the login to YLAuthActivity, so it
 * works only when hosted there.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.runtime.currentComposer
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.auth.ui.EmailInputObserver
import app.auth.ui.IdInputObserver
import app.auth.ui.LargeTextButtonContent
import app.auth.ui.PasswordInputObserver
import app.auth.ui.PasswordVisibilityObserver
import app.auth.ui.SmallTextButtonContent
import dagger.hilt.EntryPoints
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentAuthBinding
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel

/**
 * The login form of YLAuthActivity: member ID, password (shown or masked), email, the server's message, the send
 * button and Cancel. The input observers (app.auth.ui) keep the view model's button and icon states.
 */
class YLAuthFragment : Fragment() {
    /**
     * The model is built lazily from the application's YLService and the auth_failed text, and it
     * outlives view recreation.
     */
    val viewModel: YLAuthViewModel by viewModels {
        val service = EntryPoints.get(requireContext().applicationContext, ApplicationEntryPoint::class.java).service()
        viewModelFactory { initializer { YLAuthViewModel(service, getString(R.string.auth_failed)) } }
    }

    @JvmField
    var binding: FragmentAuthBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAuthBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Throws ClassCastException under any other activity.
        val activity = requireActivity() as YLAuthActivity
        // Loads only on first creation; a missing id is sent as empty.
        if (savedInstanceState == null) viewModel.load(requireArguments().getString("id").orEmpty())
        viewModel.authData.observe(viewLifecycleOwner) { data ->
            binding.authTitle.text = data.title
            // May run again for a new view; playBackground then returns early because a player
            // already exists.
            data.design?.backgroundVideo?.let { activity.playBackground(it) }
        }
        input(binding.idInput, viewModel.inputId, IdInputObserver(this)::invoke)
        input(binding.passwordInput, viewModel.inputPassword, PasswordInputObserver(this)::invoke)
        input(binding.emailInput, viewModel.inputEmail, EmailInputObserver(this)::invoke)
        val passwordVisibility = PasswordVisibilityObserver(this)
        viewModel.passwordVisible.observe(viewLifecycleOwner) { passwordVisibility.invoke(it) }
        // Toggles the value; null counts as hidden, so the first tap shows the password.
        binding.passwordShow.setOnClickListener { viewModel.passwordVisible.value = viewModel.passwordVisible.value != true }
        // Clearing the text fires doAfterTextChanged, which stores an empty string.
        binding.idDelete.setOnClickListener { binding.idInput.text = null }
        binding.emailDelete.setOnClickListener { binding.emailInput.text = null }
        visibility(viewModel.idDeleteVisibility, binding.idDelete)
        visibility(viewModel.passwordShowIconVisibility, binding.passwordShow)
        visibility(viewModel.emailDeleteVisibility, binding.emailDelete)
        viewModel.message.observe(viewLifecycleOwner) { binding.authMessage.text = it }
        // Either value ends the activity; only true sets RESULT_OK.
        viewModel.done.observe(viewLifecycleOwner) { activity.finish(it) }
        val send = LargeTextButtonContent(getString(R.string.auth_send), viewModel)
        binding.sendButton.setContent { send.invoke(currentComposer, 0) }
        val cancel = SmallTextButtonContent(getString(R.string.auth_cancel), viewModel)
        binding.smallButton.setContent { cancel.invoke(currentComposer, 0) }
    }

    override fun onDestroyView() {
        // Lets the old views be collected while the fragment remains.
        binding = null
        super.onDestroyView()
    }

    /** The field's text goes to [value], whose changes [observer] follows. */
    private fun input(field: EditText, value: MutableLiveData<String>, observer: (String?) -> Unit) {
        // A null Editable is stored as empty, so typing never puts null in the LiveData.
        field.doAfterTextChanged { value.value = it?.toString().orEmpty() }
        // Tied to the view's lifecycle, so observers stop at onDestroyView and are not doubled
        // when a new view is created.
        value.observe(viewLifecycleOwner, Observer(observer))
    }

    /**
     * The Int is applied as a View visibility constant.
     */
    private fun visibility(value: LiveData<Int>, icon: View) = value.observe(viewLifecycleOwner) { icon.visibility = it }
}
