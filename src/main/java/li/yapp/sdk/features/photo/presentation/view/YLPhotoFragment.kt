/*
 * Shows a photo album as a vertical list, fed by a view model that is built from this fragment's
 * arguments. onCreateView builds a FrameLayout holding the RecyclerView. onViewCreated attaches
 * the adapter and collects two view model flows while the view is started. onResume asks for a
 * reload each time the fragment resumes. A Success with exactly one cell swaps in a detail
 * fragment; otherwise the cells fill the list, and errors show an error view or a snackbar whose
 * retry calls reloadData.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.presentation.view.adapter.CellPhotoAdapter
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel

@AndroidEntryPoint
class YLPhotoFragment : Hilt_YLPhotoFragment() {

    private var recyclerView: RecyclerView? = null
    private var adapter: CellPhotoAdapter? = null
    /**
     * The factory receives this fragment's arguments through Hilt's creation callback, so the view
     * model starts from the same bundle the fragment got.
     */
    private val viewModel: YLPhotoViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<YLPhotoViewModel.Factory> { factory ->
                factory.create(arguments)
            }
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FrameLayout(requireContext()).apply {
            recyclerView = RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }.also { addView(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both references live until the fragment itself is destroyed; the click callback and the
        // status collector reach them only through null-safe calls.
        recyclerView = null
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refetches the album, for example when returning from a screen
        // opened by a tap.
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        YLCustomView.customFragmentView(this, view)

        val activity = requireActivity()

        adapter = CellPhotoAdapter(
            activity = activity,
            onItemClick = { cellPhoto: YLPhotoCell ->
                adapter?.currentList?.let {
                    // The tapped cell's link picks the destination, and the whole current list
                    // goes along as JSON under "list_items". If the adapter is already gone, the
                    // tap does nothing.
                    val listItemsJson = YLGsonUtil.gson().toJson(it)
                    YLRedirectConfig.from(this)
                        .fakeEntry(cellPhoto.link)
                        .putBundle("list_items", listItemsJson)
                        .redirect()
                }
            }
        )
        recyclerView?.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle stops this collection when the view drops below STARTED and
                // starts it again on the next start.
                viewModel.status.collect { status ->
                    when (status) {
                        is YLPhotoViewModel.Status.Loading -> Unit
                        is YLPhotoViewModel.Status.Success -> {
                            // Loaded after a retry: the error view gives way to the albums.
                            hideErrorView()
                            // An album with one cell opens that cell's detail straight away; with
                            // zero or two or more cells, the list is shown instead.
                            if (status.data.cells.size == 1) {
                                // リストのサイズが1の場合は詳細を開く
                                val detailFragment = YLPhotoDetailFragment().apply {
                                    // Copies this fragment's arguments, so the detail fragment
                                    // gets them plus "link", the first cell's link as JSON.
                                    val param = Bundle(this@YLPhotoFragment.arguments)
                                    param.putString("link", YLGsonUtil.gson().toJson(status.data.cells[0].link))
                                    arguments = param
                                }
                                // Without a parent fragment, this status is skipped and no detail
                                // is shown.
                                val parentScrollFragment = parentFragment ?: return@collect
                                parentScrollFragment.childFragmentManager.beginTransaction()
                                    .replace(R.id.content_fragment, detailFragment)
                                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                                    .commit()
                            } else {
                                adapter?.submitList(status.data.cells)

                                // Tracking is sent when the flag is false or absent. If arguments
                                // is null, the comparison is null == false, which fails, so
                                // nothing is sent.
                                if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) == false) {
                                    this@YLPhotoFragment.activity?.let { AnalyticsManager.sendScreenTrackingForPhotoAlbum(it, status.data.title, status.data.id) }
                                }
                            }
                        }
                        is YLPhotoViewModel.Status.Error -> {
                            // Both error actions retry through reloadData.
                            showErrorView(status.errorType, ErrorActionType.fromErrorType(status.errorType, { reloadData() }, { reloadData() }))
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showCacheError.collect { showType ->
                    showType?.let {
                        showReloadDataErrorSnackbar(it) { reloadData() }
                    }
                }
            }
        }
    }

    override fun reloadData() {
        viewModel.reloadData()
    }
}
