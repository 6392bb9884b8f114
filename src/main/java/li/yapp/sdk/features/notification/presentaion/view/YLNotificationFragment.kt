/*
 * Shows the notification list as a RecyclerView with a Compose loading screen stacked over it in
 * one FrameLayout. While the view is STARTED, onViewCreated collects the view model's status and
 * does one of three things: it toggles the overlay, fills the adapter, or shows an error view
 * whose retry calls reloadData and whose dismiss goes back. The first load starts after collection
 * is launched, and a tapped row opens its item's dialog.
 */
package li.yapp.sdk.features.notification.presentaion.view

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.databinding.CellNotificationBinding
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel.Cell

/** The notification list (a .../api/tab/notification/<id> link): newest first, read ones marked; a tap opens the item's dialog. */
@AndroidEntryPoint
class YLNotificationFragment : Hilt_YLNotificationFragment() {
    /**
     * Scoped to the fragment, so its status outlives a recreated view.
     */
    private val viewModel: YLNotificationViewModel by viewModels()

    /**
     * Held by the fragment rather than the view, so a recreated list reuses this adapter and the
     * items it already has.
     */
    private val adapter = CellAdapter { cell ->
        YLNotificationDialogFragment.show(requireActivity(), cell.item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply {
            // Added first, so the overlay added next draws above it.
            addView(RecyclerView(context).apply {
                id = R.id.list
                layoutManager = LinearLayoutManager(context)
                adapter = this@YLNotificationFragment.adapter
            })
            addView(ComposeView(context).apply {
                // onViewCreated looks the overlay up by this id on each status.
                id = R.id.loading_screen
                setContent { LoadingScreenContent() }
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts with a new
            // subscription when it comes back.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.status.collect { status ->
                    view.findViewById<View>(R.id.loading_screen).isVisible = status is YLNotificationViewModel.Status.Loading
                    // The visibility line above already handles Loading.
                    when (status) {
                        is YLNotificationViewModel.Status.Loading -> Unit
                        is YLNotificationViewModel.Status.Success -> {
                            // Clears an error view left by an earlier failed load.
                            hideErrorView()
                            // Diffed against the shown list through Diff, so only changed rows
                            // rebind.
                            adapter.submitList(status.cells)
                        }
                        is YLNotificationViewModel.Status.Error -> showErrorView(
                            status.errorType,
                            ErrorActionType.fromErrorType(status.errorType, { reloadData() }, { activity?.onBackPressedDispatcher?.onBackPressed() }),
                        )
                    }
                }
            }
        }
        // Each newly created view starts a fresh load.
        reloadData()
    }

    override fun reloadData() {
        viewModel.reloadData()
    }

    /** One cell_notification row a notification: its date, text and, once read, the read mark. */
    private class CellAdapter(private val onClick: (Cell) -> Unit) : ListAdapter<Cell, CellAdapter.Holder>(Diff) {
        class Holder(val binding: CellNotificationBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CellNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val cell = getItem(position)
            with(holder.binding) {
                // With no published date the text is null, so the date line is empty.
                date.text = cell.item.publishedDate?.let { DateFormat.format("yyyy/MM/dd HH:mm", it) }
                body.text = cell.item.body
                readMark.isVisible = cell.isRead
                // Rebinding replaces the listener, so a tap reports the cell last bound to this
                // row.
                root.setOnClickListener { onClick(cell) }
            }
        }

        object Diff : DiffUtil.ItemCallback<Cell>() {
            /**
             * The same notification id means the same row, so DiffUtil can move or update it in
             * place.
             */
            override fun areItemsTheSame(oldItem: Cell, newItem: Cell) = oldItem.item.id == newItem.item.id
            /**
             * Only isRead is compared, so for a kept id a change in read state alone rebinds the
             * row.
             */
            override fun areContentsTheSame(oldItem: Cell, newItem: Cell) = oldItem.isRead == newItem.isRead
        }
    }
}
