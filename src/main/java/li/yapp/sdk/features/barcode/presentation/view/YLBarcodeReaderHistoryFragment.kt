/*
 * Shows the code reading history as a list, backed by a Hilt-provided view model. onCreateView
 * inflates the data-bound layout, then onActivityCreated registers the fragment as the view
 * model's callback, wires adapter and layout manager, mirrors the view model's cells LiveData into
 * the adapter, and asks the view model to load data for the completion string that newInstance
 * stored in the arguments. Through the callback the view model can pop the back stack or close the
 * reader activity with a URL.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.databinding.CellBarcodeReaderHistoryBinding
import li.yapp.sdk.databinding.FragmentBarcodeReaderHistoryBinding
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel

/**
 * コード履歴画面
 *
 */
@AndroidEntryPoint
class YLBarcodeReaderHistoryFragment : Hilt_YLBarcodeReaderHistoryFragment(), YLBarcodeReaderHistoryViewModel.CallBack {

    companion object {
        fun newInstance(completion: String): YLBarcodeReaderHistoryFragment {
            val result = YLBarcodeReaderHistoryFragment()
            val args = Bundle().apply {
                // This key must match the one read in onActivityCreated; without it no data load
                // is requested.
                putString("EX_BARCODE_COMPLETION", completion)
            }
            result.arguments = args
            return result
        }
    }

    private val viewModel: YLBarcodeReaderHistoryViewModel by viewModels()

    /**
     * Set in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBarcodeReaderHistoryBinding

    /**
     * One adapter lives per fragment instance, so its list persists across view recreation until
     * the next LiveData emission replaces it.
     */
    private val adapter = MyHistoryAdapter()

    /**
     * 履歴画面のアダプター
     */
    class MyHistoryAdapter : RecyclerView.Adapter<MyHistoryAdapter.ViewHolder>() {
        /**
         * 履歴データ
         */
        private val cells = ArrayList<YLBarcodeReaderHistoryCell>()

        /**
         * 履歴データ取得
         */
        val items: ArrayList<YLBarcodeReaderHistoryCell> get() = cells

        /**
         * アイテム数
         */
        override fun getItemCount(): Int = cells.size

        /**
         * 履歴アイテム用ViewHolder
         */
        inner class ViewHolder(val binding: CellBarcodeReaderHistoryBinding) : RecyclerView.ViewHolder(binding.root)


        /**
         * ViewHolder生成
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
             val binding = DataBindingUtil.inflate<CellBarcodeReaderHistoryBinding>(
                 LayoutInflater.from(parent.context),
                R.layout.cell_barcode_reader_history, parent, false)

            return ViewHolder(binding)
        }

        /**
         * ViewHolder結び付け
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The cell entity itself is the layout's binding variable, so each row's content comes
            // from the layout's binding expressions.
            holder.binding.viewModel = cells[position]
        }
    }

    /**
     * Activityを終了する
     */
    override fun finishActivity(url: String) {
        val activity = activity
        // Hosts other than YLBarcodeReaderActivity make this call do nothing.
        if (activity is YLBarcodeReaderActivity) {
            activity.finishActivity(url)
        }
    }

    /**
     * Activity生成後処理
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // コンテキストが有効か？
        if (context != null) {
            // Registered before reloadData is requested, so callbacks raised while loading reach
            // this fragment.
            viewModel.setCallBack(this)

            binding.viewModel = viewModel
            // Lets LiveData expressions in the layout update, and stop with the view's lifecycle.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.historyList.adapter = adapter
            binding.historyList.layoutManager = LinearLayoutManager(activity)

            // Tied to the view's lifecycle so the observer is dropped when the view is destroyed;
            // each emission fully replaces the rows, and an empty list clears them.
            viewModel.cells.observe(viewLifecycleOwner) { cells ->
                adapter.items.clear()
                adapter.items.addAll(cells)
                adapter.notifyDataSetChanged()
            }
            arguments?.getString("EX_BARCODE_COMPLETION")?.let {
                viewModel.reloadData(it)
            }
        }
    }

    /**
     * Fragment生成
     */
    @Nullable
    override fun onCreateView(
        @NonNull inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate<FragmentBarcodeReaderHistoryBinding>(
            inflater,
            R.layout.fragment_barcode_reader_history,
            container,
            false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The cast throws if the fragment has no activity.
        AnalyticsManager.sendScreenTrackingForCodeReaderHistory(activity as Activity)
    }

    /* ### CallBack ### */

    /**
     * FragmentManagerのBackStack POP
     */
    override fun popBackStack() {

        // A detached fragment has no manager, so the pop is skipped.
        val fm = fragmentManager ?: return

        fm.popBackStack()
    }
}
