/*
 * Builds a ViewPager with one page per layout component, inflated on demand and removed again when
 * the pager drops it. Each page is filled from the view model's values map and writes back to that
 * map. The view model is scoped to the parent fragment, so the list fragment and the send step
 * read the same map and the same inputIndex. Done passes false to moveToPrevScreen, whose Input
 * branch restores the stored from screen without asking.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.PagerAdapter
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/** The form's fields to fill in, a page each, opened at the field chosen; Done returns to where the input was opened from. */
class Form2InputPagerFragment : Fragment(R.layout.fragment_form2_input_pager) {
    companion object {
        fun newInstance(appearance: FormLayoutInfoJSON.Appearance): Fragment =
            Form2InputPagerFragment().apply { arguments = bundleOf("appearance" to appearance) }
    }

    /**
     * Owned by the parent fragment, so this fragment and the list fragment share one instance
     * instead of getting one each.
     */
    private val viewModel by viewModels<Form2ViewModel>({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appearance = requireArguments().getSerializable("appearance") as FormLayoutInfoJSON.Appearance
        val components = viewModel.layout.components
        FragmentForm2InputPagerBinding.bind(view).apply {
            pager.adapter = object : PagerAdapter() {
                override fun getCount() = components.size

                // instantiateItem returns the page's root view as its own key, so identity matches
                // a page to its view.
                override fun isViewFromObject(view: View, item: Any) = view === item

                /** A field's page, tagged with its id, whose text goes to the field's value as it is typed. */
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val component = components[position]
                    return ItemForm2InputTextComponentBinding.inflate(layoutInflater, container, true).apply {
                        root.tag = component.id
                        title.text = component.title
                        title.setTextColor(appearance.textColor.toColorInt())
                        input.hint = component.placeholder
                        // The text is set before the listener is attached, so filling the field
                        // does not write that text back into values.
                        input.setText(viewModel.values[component.id])
                        input.doAfterTextChanged { viewModel.values[component.id] = it.toString() }
                    }.root
                }

                override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
            }
            // Set after the adapter, since ViewPager has no pages to move to before one is set.
            pager.currentItem = viewModel.inputIndex
            done.setButtonColors(appearance)
            done.setOnClickListener { viewModel.moveToPrevScreen(false) }
        }
    }
}
