/*
 * Turns each Form2ViewModel state into view changes: two progress overlays, a snackbar for load
 * errors, send errors and missing fields, and the leave dialog. Ready and any other state get no
 * action beyond the overlay update.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.app.AlertDialog
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.dialoglisteners.SwitchClickListener
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel.State

/**
 * The form's progress (plain while the layout loads, over the blurred form while it is sent), its errors as snackbars
 * on [view], and the question whether to leave, whose buttons leave (SwitchClickListener's exit) or stay.
 */
class Form2StateObserver(
    private val binding: FragmentForm2Binding,
    private val fragment: Form2Fragment,
    private val view: View,
) : Observer<State> {
    override fun onChanged(state: State) {
        // These two lines run for every state, so any state other than Loading or Sending hides
        // both overlays.
        binding.progressBar.isVisible = state is State.Loading
        binding.progressBlur.isVisible = state is State.Sending
        val activity = fragment.requireActivity()
        val viewModel = fragment.viewModel
        // LoadError's snackbar action calls viewModel.load() again, which shows Loading and
        // retries the stored form id. Missing titles are joined with commas, so ["Name", "Mail"]
        // reads "Name, Mail". The leave dialog is not cancelable, so only its two buttons close
        // it.
        when (state) {
            is State.LoadError -> activity.makeRequestErrorSnackbar(view) { viewModel.load() }.show()
            is State.SendError -> activity.makeErrorMessageSnackbar(view, state.errorType, R.string.form2_send_error).show()
            is State.RequiredMissing ->
                activity.makeSnackbar(view, fragment.getString(R.string.form2_required_missing, state.titles.joinToString())).show()
            is State.AskingToLeave -> AlertDialog.Builder(activity)
                .setMessage(R.string.form2_leave_message)
                .setCancelable(false)
                .setPositiveButton(R.string.form2_leave, SwitchClickListener(1, viewModel))
                .setNegativeButton(R.string.form2_stay, SwitchClickListener(0, viewModel::stayOnForm))
                .show()
            else -> {}
        }
    }
}
