/*
 * Loads one news entry from the server when the view is created and fills in its title, date and
 * body. A failed load shows an error view whose action can run the load again. The like box works
 * only after a successful load, because its listener is set there. Each tap sends one request, and
 * a failed request turns the box back.
 */
package li.yapp.sdk.features.news.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.news.data.api.LikeRequestBody
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject

/**
 * A news entry: the one the "href" argument loads, with its title, date and body. The like box sends a like or its
 * removal to the server; the search button opens the news search.
 */
@AndroidEntryPoint
class YLPrDetailFragment : Hilt_YLPrDetailFragment() {
    /**
     * Filled in by Hilt at attach, before onViewCreated first uses it.
     */
    @Inject lateinit var service: YLService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pr_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.pr_search).setOnClickListener {
            startActivity(Intent(requireContext(), YLPrSearchActivity::class.java))
        }
        loadData()
    }

    private fun loadData() {
        // Taken before launch, so the coroutine fills the view that existed when the load started.
        val view = requireView()
        // Tied to the view's lifecycle, so the load is cancelled once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                // A missing href becomes an empty string. requireArguments throws if the fragment
                // has no arguments at all, and that exception ends in onFailure.
                service.requestPrDetailLayout(requireArguments().getString("href").orEmpty(), emptyMap()).cacheableData()
            }.onSuccess { cacheable ->
                val entry = cacheable.get()
                hideErrorView(animated = false)
                view.findViewById<TextView>(R.id.pr_title).text = entry.title
                view.findViewById<TextView>(R.id.pr_updated).text = entry.updated
                view.findViewById<TextView>(R.id.pr_body).text = entry.body
                // The box toggles itself before the listener runs, so its checked state is already
                // the new one when sendLike reads it.
                view.findViewById<CheckBox>(R.id.pr_like).setOnClickListener { box -> sendLike(box as CheckBox, entry.id) }
            }.onFailure { error ->
                val type = ErrorType.fromNetWorkError(error)
                @Suppress("UNCHECKED_CAST")
                val back = PrDetailBackPressHandler(this@YLPrDetailFragment) as () -> Unit
                // The retry action calls loadData again, which starts a fresh request.
                showErrorView(type, ErrorActionType.fromErrorType(type, ::loadData, back), animated = false)
            }
        }
    }

    /** A like when the box is now checked, its removal otherwise; a request that fails turns the box back. */
    private fun sendLike(box: CheckBox, id: String) {
        // Read before launch, so both the request and any revert use the state this tap set.
        val liked = box.isChecked
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                if (liked) service.requestPrLike(LikeRequestBody(id)) else service.requestPrDislike(LikeRequestBody(id))
            }.onFailure { box.isChecked = !liked }
        }
    }
}
