/*
 * Shows one catalogue's products in a two-column grid and lets the user narrow them by keyword and
 * category. All state lives in YLValviLiaListViewModel. onViewCreated starts the load with the
 * tab's link, then collects conditions into the two buttons' labels and status into the grid, the
 * empty text and the error view. The search activity's result and the category picker's
 * changeParam both hand one condition to the view model, which replaces it and reloads. Every tap
 * that opens a screen goes through guarded(), which drops further taps until isPending is lifted.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.camera.callbacks.CallbackRunnable
import app.camera.callbacks.FragmentTask
import app.camera.callbacks.ListenerAdapter
import app.glue.RefreshAndBillingCallbacks
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.databinding.CellValviLiaListGridBinding
import li.yapp.sdk.databinding.FragmentValviLiaListBinding
import li.yapp.sdk.features.valvilia.data.api.ProductResponse
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel

/**
 * A catalogue (a .../api/tab/ec_connect/<id> link): its products in a grid, searched by a keyword (the search field
 * opens YLValviLiaFreeWordSearchActivity, whose keyword comes back as its result) and by a category (the category
 * button opens the picker, YLValviLiaCategoryFragment); a product's image opens its images (YLValviLiaImagePagerDialog),
 * the rest of its cell its description (YLValviLiaDescriptionFragment).
 */
@AndroidEntryPoint
class YLValviLiaListFragment : Hilt_YLValviLiaListFragment(), YLValviLiaCategoryFragment.SearchParamChangeListener,
    YLValviLiaDescriptionFragment.Callback {
    companion object {
        /**
         * Delay, in milliseconds, between a guarded tap and the posted FragmentTask; taps inside
         * those 500 ms open nothing.
         */
        private const val TAP_GUARD_MILLIS = 500L

        /** The search's result: the keyword searched lists the products again. */
        @JvmStatic
        fun handleActivityResult(fragment: YLValviLiaListFragment, result: ActivityResult) {
            // A cancelled search comes back without data, so keyword is null and no condition
            // changes; an empty keyword with RESULT_OK still passes.
            val keyword = result.data?.getStringExtra(YLValviLiaFreeWordSearchActivity.EXTRA_KEYWORD)
            if (result.resultCode == Activity.RESULT_OK && keyword != null) {
                // Replaces any earlier keyword condition, because Keyword always uses the KEYWORD
                // key, and reloads the products.
                fragment.viewModel.changeParam(YLValviLiaListViewModel.Keyword(keyword))
            }
        }
    }

    private val viewModel: YLValviLiaListViewModel by viewModels()

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Columns of the grid: products are laid out two to a row.
     */
    @JvmField
    val spanCount = 2

    /** Set while the screen a tap opens is opening, so that another tap opens nothing; FragmentTask clears it. */
    @JvmField
    var isPending = false

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment is created.
     */
    @Suppress("UNCHECKED_CAST")
    private val searchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ListenerAdapter(this) as ActivityResultCallback<ActivityResult>,
    )

    /**
     * Set in onCreateView and nulled in onDestroyView so the fragment keeps no destroyed view
     * hierarchy; the !! uses rely on being called between the two.
     */
    private var binding: FragmentValviLiaListBinding? = null

    /**
     * The adapter outlives view recreation, so a recreated grid reuses it. The image tap opens the
     * pager at index 0, the same first image the cell shows.
     */
    private val adapter = ProductAdapter(
        onImageClick = { product -> guarded { YLValviLiaImagePagerDialog.newInstance(product.images, 0).show(childFragmentManager, null) } },
        onClick = { product -> guarded { openOverlay(YLValviLiaDescriptionFragment.newInstance(product.name, product.description, this)) } },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentValviLiaListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null local captured by the collectors below; they stop with the view lifecycle, so
        // they never touch a view after onDestroyView.
        val binding = binding!!
        gridLayoutManager = GridLayoutManager(requireContext(), spanCount)
        binding.productList.layoutManager = gridLayoutManager
        binding.productList.adapter = adapter
        binding.searchButton.setOnClickListener {
            guarded {
                // The current keyword, null when none is set, prefills the search field.
                val keyword = viewModel.conditions.value[YLValviLiaListViewModel.KEYWORD]?.value
                searchLauncher.launch(Intent(requireContext(), YLValviLiaFreeWordSearchActivity::class.java)
                    .putExtra(YLValviLiaFreeWordSearchActivity.EXTRA_KEYWORD, keyword))
            }
        }
        binding.categoryButton.setOnClickListener { guarded { openCategory() } }
        binding.swipeRefresh.setOnRefreshListener(RefreshAndBillingCallbacks(viewModel))
        // Collection runs only while the view is STARTED and restarts on each start; StateFlow
        // replays its latest value, so the labels and grid are redrawn after returning.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Conditions are collected in a child coroutine because collect never returns,
                // which would otherwise keep the status collector below from starting.
                launch {
                    viewModel.conditions.collect { conditions ->
                        binding.searchButton.text = conditions[YLValviLiaListViewModel.KEYWORD]?.value
                        // Shows the chosen category's title; with no category, or one that is not
                        // a single selection, it falls back to the valvilia_category string.
                        binding.categoryButton.text = (conditions[YLValviLiaListViewModel.CATEGORY] as? QueryParamInfo.SingleSelectionParam)
                            ?.title ?: getString(R.string.valvilia_category)
                    }
                }
                viewModel.status.collect { status ->
                    if (status !is YLValviLiaListViewModel.Status.Loading) binding.swipeRefresh.isRefreshing = false
                    when (status) {
                        is YLValviLiaListViewModel.Status.Loading -> Unit
                        is YLValviLiaListViewModel.Status.Success -> {
                            hideErrorView()
                            // An empty result still goes to the adapter, so old cells are removed
                            // while the empty text shows.
                            binding.emptyText.isVisible = status.products.isEmpty()
                            adapter.submitList(status.products, CallbackRunnable(4, this@YLValviLiaListFragment, status.products))
                        }
                        is YLValviLiaListViewModel.Status.Error -> showErrorView(
                            status.errorType,
                            ErrorActionType.fromErrorType(status.errorType, { reloadData() }, { activity?.onBackPressedDispatcher?.onBackPressed() }),
                        )
                    }
                }
            }
        }
        // Runs on every new view, so returning to this fragment fetches the products again; the
        // view model keeps the settings already loaded.
        viewModel.load(tabbarLink.href)
    }

    override fun reloadData() {
        viewModel.reload()
    }

    /**
     * The category picker's choice takes the place of the condition with the same key, and the
     * list reloads.
     */
    override fun changeParam(item: QueryParamInfo.BaseParam) {
        viewModel.changeParam(item)
    }

    /** The description closes itself; the list shows again as it was. */
    override fun closeDescription() {}

    /** Opens the category picker at the category chosen, over the list; it needs the catalogue's settings. */
    private fun openCategory() {
        // Until the settings have loaded the tap opens nothing, though guarded() has still set
        // isPending.
        val settings = viewModel.appearance ?: return
        // Root entry of the picker, titled with valvilia_all_products and carrying the catalogue's
        // categories URL, from which the picker's first page is requested.
        val top = QueryParamInfo.SingleSelectionParam(
            YLValviLiaListViewModel.CATEGORY, "", getString(R.string.valvilia_all_products), listOf(""), true, settings.categoriesUrl,
        )
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each
        // setting must be a colour such as #RRGGBB.
        val appearance = SearchSelectionAppearance(
            Color.parseColor(settings.backgroundColor), Color.parseColor(settings.textColor), Color.parseColor(settings.accentColor),
        )
        // Null when no category is chosen; the picker then marks none.
        val chosen = viewModel.conditions.value[YLValviLiaListViewModel.CATEGORY] as? QueryParamInfo.SingleSelectionParam
        openOverlay(YLValviLiaCategoryFragment.newInstance(getString(R.string.valvilia_categories), chosen, top, appearance, this))
    }

    /** Shows [fragment] over the list until it pops itself off the back stack. */
    private fun openOverlay(fragment: androidx.fragment.app.Fragment) {
        // Added into R.id.overlay on top of the list rather than replacing it, and put on the back
        // stack so back removes it; commit() runs the transaction asynchronously.
        childFragmentManager.beginTransaction().add(R.id.overlay, fragment).addToBackStack(null).commit()
    }

    /** Opens a screen unless another tap's is opening ([isPending]); the guard lifts a moment later. */
    private fun guarded(open: () -> Unit) {
        if (isPending) return
        // Set before open() runs, so a second tap arriving while the screen opens is dropped.
        isPending = true
        open()
        view?.postDelayed(FragmentTask(2, this), TAP_GUARD_MILLIS)
    }

    /** The grid's cells: a product's first image, name and price. */
    private class ProductAdapter(
        private val onImageClick: (ProductResponse) -> Unit,
        private val onClick: (ProductResponse) -> Unit,
    ) : ListAdapter<ProductResponse, ProductAdapter.Holder>(Diff) {
        class Holder(val binding: CellValviLiaListGridBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CellValviLiaListGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val product = getItem(position)
            with(holder.binding) {
                // A product with no images passes null to loadImage.
                loadImage(image, product.images.firstOrNull())
                name.text = product.name
                price.text = product.price
                // The image's own listener consumes taps on it, so the root's listener only sees
                // taps on the rest of the cell.
                image.setOnClickListener { onImageClick(product) }
                root.setOnClickListener { onClick(product) }
            }
        }

        object Diff : DiffUtil.ItemCallback<ProductResponse>() {
            /**
             * Cells are matched by product id and rebound only when one of the fields the cell
             * shows changes.
             */
            override fun areItemsTheSame(oldItem: ProductResponse, newItem: ProductResponse) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ProductResponse, newItem: ProductResponse) = oldItem.name == newItem.name &&
                oldItem.price == newItem.price && oldItem.images == newItem.images
        }
    }
}
