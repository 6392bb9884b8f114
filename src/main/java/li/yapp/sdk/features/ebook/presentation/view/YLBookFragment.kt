/*
 * Shows the books of an e-book layout as a list and opens the one the user chooses. Once the view
 * exists, the fragment collects two view-model flows while it is started. Status flows fill the
 * list or show the error view, and a selected book is redirected to. Loading is asked for by
 * reloadData, which passes the tab's link to the view model. Each successful load builds a new
 * adapter over its cells. The cells bind cell_book, and a tap on a cover reaches the view model
 * through BookSeriesCellClickListener.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.animation.listeners.ItemClickListener
import app.ebook.listeners.BookSeriesCellClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.databinding.CellBookBinding
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * The e-book series list: the books of the layout its link names, a cell a book. A tap on a cell, or on its cover,
 * chooses that book, which opens the book's link (its detail).
 */
@AndroidEntryPoint
class YLBookFragment : Hilt_YLBookFragment() {
    /**
     * Replaced by a new CellAdapter on every successful load; null until the first one.
     */
    @JvmField var adapter: ArrayAdapter<YLBookSeriesCell>? = null
    val viewModel: YLBookViewModel by viewModels()
    /**
     * Held only while the view exists; the fragment outlives its view, so onDestroyView drops it
     * to free the old hierarchy.
     */
    private var listView: ListView? = null

    /** The list, alone in a frame that the error view can be added to. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply {
            listView = ListView(requireContext()).apply { onItemClickListener = ItemClickListener(this@YLBookFragment, 1) }
                .also { addView(it) }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this the fragment would keep the destroyed ListView, and the collectors'
        // listView?.adapter would reach a dead view.
        listView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        YLCustomView.customFragmentView(this, view)
        // Tied to the view's lifecycle, so both collectors end with the view and are never left
        // running against a destroyed one.
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view stops and relaunched when it starts
            // again, so no UI update lands while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Launched in its own child coroutine because collect suspends; inline, the status
                // collector below would wait for this one to end.
                launch { viewModel.selectedBook.collect(::open) }
                viewModel.status.collect { status ->
                    when (status) {
                        is YLBookViewModel.Status.Loading -> Unit
                        is YLBookViewModel.Status.Success -> {
                            hideErrorView()
                            // A fresh adapter per load rather than updating the old one, so the
                            // list always holds exactly the new data's cells.
                            adapter = CellAdapter(status.data).also { listView?.adapter = it }
                        }
                        is YLBookViewModel.Status.Error ->
                            showErrorView(status.errorType, ErrorActionType.fromErrorType(status.errorType, { reloadData() }, { reloadData() }))
                    }
                }
            }
        }
        // Each new view requests the data; its results come back only through the status collector
        // above.
        reloadData()
    }

    override fun reloadData() {
        // The layout to load is named by the href of this fragment's tabbarLink.
        viewModel.reloadData(tabbarLink.href)
    }

    private fun open(cell: YLBookSeriesCell) {
        // Opens the chosen book as a one-link entry titled with the cell's title, so the redirect
        // lands on that book's detail.
        YLRedirectConfig.from(this).entry(YLCommonEntry(cell.title, listOf(cell.link))).redirect()
    }

    /** The cells of [data]: each bound to cell_book, its cover's tap choosing its book. */
    private inner class CellAdapter(private val data: YLBookSeriesData) :
        ArrayAdapter<YLBookSeriesCell>(requireContext(), 0, data.cells) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is rebound rather than reinflated; a new one is inflated unattached,
            // because the ListView attaches it itself.
            val binding = convertView?.let { CellBookBinding.bind(it) } ?: CellBookBinding.inflate(layoutInflater, parent, false)
            val cell = data.cells[position]
            binding.setCell(cell)
            // Set on every bind, so a recycled row's cover taps the cell it now shows and not the
            // one it showed before.
            binding.setOnClickListener(BookSeriesCellClickListener(this@YLBookFragment, data, cell))
            // Applies the bindings now, so a recycled row is drawn with its new cell rather than,
            // for a frame, its old one.
            binding.executePendingBindings()
            return binding.root
        }
    }

    companion object
}
