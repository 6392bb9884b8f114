/*
 * Shows a grid of photos in three columns and opens a tapped photo with the whole list handed
 * along. The view model is built from the tab link's last path segment and its "id" query
 * parameter, and a link missing either throws the first time the view model is read. onCreateView
 * builds the recycler, then onViewCreated attaches the adapter and starts observe, which passes
 * Success data to the adapter and shows an error view on Error. onResume then asks for a reload,
 * so data is requested only after observation has begun.
 */
package li.yapp.sdk.features.photo.presentation.view

import coil.ImageLoader
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.security.InvalidParameterException
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.BaseYLWrapperFragment
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.photo.presentation.view.adapter.GridPhotoAdapter
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel

@AndroidEntryPoint
class YLPhotoDetailFragment : Hilt_YLPhotoDetailFragment() {
    @Inject
    lateinit var imageLoader: ImageLoader

    private var recyclerView: RecyclerView? = null
    private var photoAdapter: GridPhotoAdapter? = null
    /**
     * The extras are built lazily on first access, so for a link whose path ends in "123" with
     * query id=abc, the view model gets photoId "123" and queryId "abc".
     */
    private val viewModel: YLPhotoDetailViewModel by viewModels(extrasProducer = {
        val uri = Uri.parse(tabbarLink.href)
        val photoId = uri.lastPathSegment ?: throw InvalidParameterException()
        val queryId = uri.getQueryParameter("id") ?: throw InvalidParameterException()
        // ViewModel をリンクの値で生成する
        defaultViewModelCreationExtras.withCreationCallback(ViewModelArgs(photoId, queryId))
    })

    //region Overrides

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FrameLayout(requireContext()).apply {
            recyclerView = RecyclerView(requireContext()).also { recycler ->
                val spanCount = 3
                // Three columns that scroll vertically, in normal (not reversed) order.
                recycler.layoutManager = GridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false)
                val defaultPadding = 5.dp
                // Adds 5dp on the left and right only, so the grid keeps no top or bottom inset.
                recycler.setPadding(RectDp(defaultPadding, 0.dp, defaultPadding, 0.dp))
                addView(recycler)
            }
        }
    }

    /**
     * Drops both references; every later use goes through a safe call, so a null here just skips
     * that work.
     */
    override fun onDestroy() {
        super.onDestroy()

        recyclerView = null
        photoAdapter = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, which comes after onViewCreated has started
        // observing.
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Customize fragment view
        YLCustomView.customFragmentView(this, view)

        // setup recycler
        val ctx = requireActivity()
        // On a tap, the adapter's current list is serialized to JSON and passed with the tapped
        // index as a string, and the redirect targets the cell's link; if the adapter is already
        // cleared, nothing happens.
        val adapter = GridPhotoAdapter(imageLoader, ctx) { cell, index ->
            photoAdapter?.currentList?.let {
                val listString = YLGsonUtil.gson().toJson(it)
                YLRedirectConfig.from(this@YLPhotoDetailFragment)
                    .fakeEntry(cell.link)
                    .putBundle("list_items", listString)
                    .putBundle("index", index.toString())
                    .redirect()
            }
        }

        // Kept in a field so that the tap handler and the status observer can reach the same
        // adapter.
        photoAdapter = adapter
        recyclerView?.adapter = adapter

        // state/stateFlowの監視
        observe()
    }
    //endregion

    private fun observe() {
        with(viewModel) {
            // The status is collected for the whole view lifecycle, not only while started, and
            // Loading changes nothing on screen.
            viewLifecycleOwner.lifecycleScope.launch {
                status.collect { status ->
                    when (status) {
                        is YLPhotoDetailViewModel.Status.Loading -> {}
                        is YLPhotoDetailViewModel.Status.Error -> showErrorView(
                            status.errorType,
                            ErrorActionType.fromErrorType(
                                status.errorType,
                                ErrorRetryAction(this@YLPhotoDetailFragment),
                                ErrorDismissAction(this@YLPhotoDetailFragment)
                            )
                        )
                        is YLPhotoDetailViewModel.Status.Success -> {
                            status.data.run {
                                // The square flag is set before submitList, so the new cells bind
                                // with the current shape.
                                photoAdapter?.useSquareImage = isSquare
                                photoAdapter?.submitList(cells)

                                // The screen-tracking event is sent on every Success emission and
                                // is skipped when no activity is attached.
                                this@YLPhotoDetailFragment.activity?.let {
                                    AnalyticsManager.sendScreenTrackingForPhotoMaster(it, title, id)
                                }
                            }
                        }
                    }
                }
            }

            // キャッシュエラーが通知された場合はSnackBarを表示する
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection restarts each time the view reaches STARTED and stops below it, and a
                // null value shows no snackbar.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showCacheError.collect {
                        it?.let {
                            showReloadDataErrorSnackbar(it, ReloadDataAction(this@YLPhotoDetailFragment))
                        }
                    }
                }
            }
        }
    }

    /**
     * データの再取得
     */
    override fun reloadData() {
        // Delegates to the view model; the resulting status then arrives through the collector in
        // observe.
        viewModel.reloadData()
    }

    companion object
}
