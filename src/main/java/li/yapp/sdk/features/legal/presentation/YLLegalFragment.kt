package li.yapp.sdk.features.legal.presentation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import itemclick.OnItemClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.support.YLGlideSupport
import viewclick.BadgeClickListener

@AndroidEntryPoint
class YLLegalFragment : Hilt_YLLegalFragment() {

    val viewModel: LegalViewModel by viewModels()

    /**
     * Created in onCreateView and read by the status collector; null until the view has been
     * created.
     */
    private var adapter: LegalAdapter? = null
    private var copyrightView: TextView? = null
    private var badgeButton: ImageButton? = null
    private var loadingView: ComposeView? = null

    // #region implement lifecycle events
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView: View = inflater.inflate(R.layout.fragment_legal, container, false)

        // The adapter starts with no items; rows appear only after a Success status assigns
        // listItems.
        adapter = LegalAdapter(requireActivity())
        val listView = rootView.findViewById<ListView>(R.id.list)
        listView.adapter = adapter
        listView.onItemClickListener = OnItemClickListener(this, rootView)

        copyrightView = rootView.findViewById(R.id.app_copyright)
        badgeButton = rootView.findViewById<ImageButton>(R.id.yappli_badge).also { button ->
            button.setOnClickListener(BadgeClickListener(2, this))
        }

        if(copyrightView != null) {
            YLCustomView.customListViewCellDetailText(requireActivity(), copyrightView!!)
        }

        loadingView = rootView.findViewById(R.id.loading_screen)
        loadingView?.setContent { Loading() }
        // The overlay stays hidden until a Loading status arrives.
        loadingView?.visibility = View.GONE

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCollector()
        reloadData()
    }

    // Reloads data.
    override fun reloadData() {
        // Every reload, including those from the error view and snackbar, requests data for the
        // same tab link href.
        viewModel.reloadData(tabbarLink.href)
    }
    // #endregion

    // #region Initial setup
    fun setupCollector() {
        // repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels it
        // when the view stops. collectLatest drops handling of an older status when a newer one
        // arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.status.collectLatest { status ->
                    when (status) {
                        is LegalViewModel.Status.Initial -> Unit
                        is LegalViewModel.Status.Loading -> {
                            loadingView?.visibility = View.VISIBLE
                        }
                        is LegalViewModel.Status.Success -> {
                            loadingView?.visibility = View.GONE
                            // Screen tracking is sent on each Success, but only when a tab bar
                            // entry is set.
                            tabbarEntry?.let { entry ->
                                sendScreenTrackingForLegalMaster(
                                    entry.title,
                                    status.data.feedId
                                )
                            }
                            adapter?.let {
                                // The whole item list is replaced, so the ListView must be told to
                                // redraw every row.
                                it.listItems = status.data.feedItems
                                it.notifyDataSetChanged()
                            }
                            // If the logo URL is empty, the badge keeps whatever visibility it
                            // already had.
                            status.data.logoUrl.let { url ->
                                if (url.isNotEmpty()) {
                                    val badge = badgeButton
                                    if (badge != null) {
                                        YLGlideSupport.with(this@YLLegalFragment).fitCenter(
                                            url,
                                            badge
                                        )
                                        badge.visibility = View.VISIBLE
                                        Log.d(LOG_TAG, "badge.drawable = ${badge.drawable}")
                                    }
                                }
                            }
                            copyrightView?.setText(status.data.rights)
                        }
                        is LegalViewModel.Status.Error -> {
                            loadingView?.visibility = View.GONE
                            // The reload action starts a new load for the same href. The back
                            // action goes through the activity's back dispatcher and does nothing
                            // once the fragment is detached.
                            showErrorView(status.errorType, ErrorActionType.fromErrorType(
                                type = status.errorType,
                                reload = { reloadData() },
                                back = { activity?.onBackPressedDispatcher?.onBackPressed() }
                            ))
                        }
                    }
                }
            }
        }
        // Runs in its own coroutine, so cache errors show a snackbar whatever the main status is.
        // A null value means there is no error to show.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showCacheError.collectLatest { errorType ->
                    if (errorType != null) {
                        showReloadDataErrorSnackbar(errorType, reload = { reloadData() })
                    }
                }
            }
        }
    }

    // Sends screen tracking only while the fragment is attached to an activity.
    private fun sendScreenTrackingForLegalMaster(title: String?, feedId: String?) {
        activity?.let {
            AnalyticsManager.sendScreenTrackingForLegalMaster(it, title, feedId)
        }
    }
    // #endregion

    // #region Adapter
    private inner class LegalAdapter(activity: FragmentActivity) : YLGsonFeedAdapter<YLLegalJSON.Entry>(activity) {
        // One extra row for the license entry at the end.
        override fun getCount(): Int {
            // For example, three feed entries give four rows: positions 0 to 2 are entries and
            // position 3 is the license row.
            return super.getCount() + 1
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            // A recycled row is reused as it is; inflation happens only when there is none to
            // reuse.
            val view = convertView ?: inflater.inflate(R.layout.cell_legal, parent, false) ?: return null

            val titleView = view.findViewById<View>(R.id.title) as TextView

            // The position just past the last feed item is the license row, so its text comes from
            // a string resource instead of an entry.
            if (position == listItems.size) {
                titleView.setText(R.string.license)
            } else {
                // The non-null assertion throws if the adapter returns no item for a feed
                // position.
                val item: YLCommonEntry = getItem(position)!!
                titleView.text = item.title
            }

            return view
        }
    }
    // #endregion

    // #region Companion object
    companion object {
        const val LOG_TAG = "YLLegalFragment"
    }
    // #endregion
}
