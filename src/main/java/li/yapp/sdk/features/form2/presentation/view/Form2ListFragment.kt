/*
 * Inflates a header, one row per layout component and a footer straight into the list container,
 * in that order, which is the order shown. Rows read values once, when the view is created. Mode
 * only picks texts. The buttons always call moveToNextScreen and moveToPrevScreen(true), and the
 * shared view model decides what they do from its current screen.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2ListBinding
import li.yapp.sdk.databinding.ItemForm2ListBinding
import li.yapp.sdk.databinding.ItemForm2ListFooterBinding
import li.yapp.sdk.databinding.ItemForm2ListHeaderBinding
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * The form's fields with their values under its title: in [Mode.List] to fill in (a tap opens a field's input) and
 * go on to the confirmation, or leave; in [Mode.Confirm] to check before sending, or go back to the list.
 */
class Form2ListFragment : Fragment(R.layout.fragment_form2_list) {
    enum class Mode { List, Confirm }

    companion object {
        fun newInstance(mode: Mode, appearance: FormLayoutInfoJSON.Appearance): Fragment =
            Form2ListFragment().apply { arguments = bundleOf("mode" to mode, "appearance" to appearance) }
    }

    private val viewModel by viewModels<Form2ViewModel>({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mode = requireArguments().getSerializable("mode") as Mode
        val appearance = requireArguments().getSerializable("appearance") as FormLayoutInfoJSON.Appearance
        val textColor = appearance.textColor.toColorInt()
        val list = FragmentForm2ListBinding.bind(view).list
        val layout = viewModel.layout
        ItemForm2ListHeaderBinding.inflate(layoutInflater, list, true).apply {
            title.text = layout.title
            description.text = if (mode == Mode.List) layout.description else getString(R.string.form2_confirm_message)
            title.setTextColor(textColor)
            description.setTextColor(textColor)
        }
        layout.components.forEachIndexed { index, component ->
            ItemForm2ListBinding.inflate(layoutInflater, list, true).apply {
                title.text = if (component.required) getString(R.string.form2_required_title, component.title) else component.title
                // A field never typed into has no key, so orEmpty leaves the text empty and the
                // placeholder hint shows instead.
                value.text = viewModel.values[component.id].orEmpty()
                value.hint = component.placeholder
                title.setTextColor(textColor)
                value.setTextColor(textColor)
                // index is the component's position in layout.components; it becomes inputIndex,
                // so the pager opens on this field.
                root.setOnClickListener { viewModel.moveToInput(index) }
            }
        }
        ItemForm2ListFooterBinding.inflate(layoutInflater, list, true).apply {
            nextButton.setText(if (mode == Mode.List) R.string.form2_confirm else R.string.form2_send)
            backButton.setText(if (mode == Mode.List) R.string.form2_leave else R.string.common_text_back)
            nextButton.setButtonColors(appearance)
            backButton.setTextColor(textColor)
            // On the List screen this moves to Confirm only when every required field is
            // non-blank. On Confirm it checks again and then sends.
            nextButton.setOnClickListener { viewModel.moveToNextScreen() }
            // Back from List asks whether to leave. From Confirm the view model returns to List
            // without asking, because its Confirm branch ignores the flag.
            backButton.setOnClickListener { viewModel.moveToPrevScreen(true) }
        }
    }
}
