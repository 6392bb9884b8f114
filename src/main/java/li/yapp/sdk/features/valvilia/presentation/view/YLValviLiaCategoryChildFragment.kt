/*
 * One level of a category picker whose pages are driven by a shared YLValviLiaCategoryViewModel.
 * Each page knows its depth (position): page 0 loads the category given in its arguments, and
 * deeper pages load the category passed to setChildCategory once its breadcrumb depth matches. The
 * page's own view model loads the level and exposes it as page. While the view is started each
 * result is drawn by show or turned into an error view. Taps choose categories through the child
 * view model's categorySelector, and the back button asks the shared view model to close the
 * picker or return to the previous page.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.CellValviLiaCategoryChildBinding
import li.yapp.sdk.databinding.CellValviLiaCategoryParentBinding
import li.yapp.sdk.databinding.FragmentValviLiaCategoryChildBinding
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel

/**
 * One page of the category picker, a level of the tree: its title with a back button (close on the first page), the
 * whole of the page's category and then its children; a tap chooses one, or opens the page of one with children.
 */
class YLValviLiaCategoryChildFragment : Fragment() {
    companion object {
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_CATEGORY_INFO = "ARGUMENT_CATEGORY_INFO"
        private const val ARGUMENT_POSITION = "ARGUMENT_POSITION"
        private const val ARGUMENT_APPEARANCE = "ARGUMENT_APPEARANCE"

        fun newInstance(
            title: String,
            categoryInfo: QueryParamInfo.SingleSelectionParam,
            position: Int,
            appearance: SearchSelectionAppearance,
            viewModel: YLValviLiaCategoryViewModel,
        ) = YLValviLiaCategoryChildFragment().apply {
            arguments = bundleOf(
                ARGUMENT_TITLE to title, ARGUMENT_CATEGORY_INFO to categoryInfo,
                ARGUMENT_POSITION to position, ARGUMENT_APPEARANCE to appearance,
            )
            // Like the picker's listener, its view model is held only here, not in the arguments.
            categoryViewModel = viewModel
        }
    }

    /**
     * Must be set before the view is created, as newInstance does; the view model factory, the
     * back button, the error actions and show all read it.
     */
    lateinit var categoryViewModel: YLValviLiaCategoryViewModel

    /**
     * Built lazily on first use and scoped to this fragment, from the application entry point's
     * service and the shared view model.
     */
    private val viewModel: YLValviLiaCategoryChildViewModel by viewModels {
        viewModelFactory {
            initializer {
                val service = EntryPoints.get(requireContext().applicationContext, ApplicationEntryPoint::class.java).service()
                YLValviLiaCategoryChildViewModel(service, categoryViewModel)
            }
        }
    }

    private var binding: FragmentValviLiaCategoryChildBinding? = null

    /**
     * The page's depth; 0 is the first page.
     */
    private val position get() = requireArguments().getInt(ARGUMENT_POSITION)

    private val categoryInfo
        get() = BundleCompat.getParcelable(requireArguments(), ARGUMENT_CATEGORY_INFO, QueryParamInfo.SingleSelectionParam::class.java)!!

    /** The category whose children this page lists, set when it sits at this page's depth; the first page lists the top's. */
    private var childCategory: QueryParamInfo.SingleSelectionParam? = null

    fun setChildCategory(category: QueryParamInfo.SingleSelectionParam?) {
        // Keeps a category only on the page at its depth: a breadcrumb of [10, 12] has size 2, so
        // only position 1 keeps it and every other page stores null.
        childCategory = category?.takeIf { it.idBreadCrumb.size - 1 == position }
    }

    fun showView() {
        // Invisible rather than gone, so the page keeps its place in the layout.
        view?.isInvisible = false
    }

    fun hideView() {
        view?.isInvisible = true
    }

    fun reloadData() {
        // Loads the stored child category, or on page 0 the argument's category; a deeper page
        // with no matching category returns without loading.
        viewModel.load(childCategory ?: categoryInfo.takeIf { position == 0 } ?: return)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentValviLiaCategoryChildBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set by onCreateView, which runs just before this.
        val binding = binding!!
        // A missing appearance argument throws here.
        val appearance = BundleCompat.getParcelable(requireArguments(), ARGUMENT_APPEARANCE, SearchSelectionAppearance::class.java)!!
        view.setBackgroundColor(appearance.backgroundColor)
        binding.title.setTextColor(appearance.textColor)
        binding.backButton.setTextColor(appearance.textColor)
        binding.backButton.setText(if (position == 0) R.string.valvilia_close else R.string.valvilia_back_mark)
        binding.backButton.setOnClickListener {
            if (position == 0) categoryViewModel.closeCategory() else categoryViewModel.backCategory(position - 1)
        }
        // repeatOnLifecycle stops collecting when the view drops below STARTED and starts again
        // when it comes back up.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null result draws nothing. A failure's retry reloads this page, and its other
                // action closes the picker.
                viewModel.page.collect { result ->
                    result?.fold({ show(it, appearance) }, {
                        showErrorView(ErrorType.fromNetWorkError(it), ErrorActionType.fromErrorType(ErrorType.fromNetWorkError(it),
                            { reloadData() }, { categoryViewModel.closeCategory() }))
                    })
                }
            }
        }
        // Starts the first load once the colours, the back button and the collector are set up.
        reloadData()
    }

    private fun show(page: YLValviLiaCategoryChildViewModel.Page, appearance: SearchSelectionAppearance) {
        val binding = binding ?: return
        hideErrorView()
        val category = page.parent.category
        // Page 0 shows the title argument, and deeper pages show the name of the category whose
        // children they list.
        binding.title.text = if (position == 0) requireArguments().getString(ARGUMENT_TITLE) else category.title
        // Cleared first, so a reload does not stack a second set of rows.
        binding.list.removeAllViews()
        // The check mark shows on any row whose id equals the chosen category's; with nothing
        // chosen, chosen is null and no row matches, since ids are non-null strings.
        val chosen = categoryViewModel.selectedCategory?.id
        CellValviLiaCategoryParentBinding.inflate(layoutInflater, binding.list, true).apply {
            title.setText(R.string.valvilia_category_all)
            title.setTextColor(appearance.textColor)
            check.setTextColor(appearance.accentColor)
            check.isVisible = chosen == category.id
            // The whole-category row passes false to selectCategory, where child rows pass true.
            root.setOnClickListener { viewModel.categorySelector.selectCategory(category, false) }
        }
        page.children.forEach { child ->
            CellValviLiaCategoryChildBinding.inflate(layoutInflater, binding.list, true).apply {
                title.text = child.title
                title.setTextColor(appearance.textColor)
                check.setTextColor(appearance.accentColor)
                check.isVisible = chosen == child.id
                arrow.setTextColor(appearance.textColor)
                // The arrow marks only children that have a level of their own.
                arrow.isVisible = child.hasChildren
                root.setOnClickListener { viewModel.categorySelector.selectCategory(child, true) }
            }
        }
    }
}
