/*
 * Shows the page that follows a sent form. newInstance stores the page and the appearance in the
 * arguments as Serializable values. onViewCreated reads them back, colours the title, message and
 * Close button, and hands Close to the view model it shares with the parent fragment.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2CompleteBinding
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/** The page shown once the form is sent; Close leaves the form. */
class Form2CompleteFragment : Fragment(R.layout.fragment_form2_complete) {
    companion object {
        fun newInstance(page: FormLayoutInfoJSON.Complete, appearance: FormLayoutInfoJSON.Appearance): Fragment =
            Form2CompleteFragment().apply { arguments = bundleOf("page" to page, "appearance" to appearance) }
    }

    /**
     * Scoped to the parent fragment, so this is the same Form2ViewModel instance the form itself
     * uses. requireParentFragment throws IllegalStateException when there is no parent.
     */
    private val viewModel by viewModels<Form2ViewModel>({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read under the same keys that newInstance used.
        val page = requireArguments().getSerializable("page") as FormLayoutInfoJSON.Complete
        val appearance = requireArguments().getSerializable("appearance") as FormLayoutInfoJSON.Appearance
        FragmentForm2CompleteBinding.bind(view).apply {
            title.text = page.title
            message.text = page.message
            title.setTextColor(appearance.textColor.toColorInt())
            message.setTextColor(appearance.textColor.toColorInt())
            close.setButtonColors(appearance)
            // Leaving is handled by the shared view model's moveToNextScreen.
            close.setOnClickListener { viewModel.moveToNextScreen() }
        }
    }
}
