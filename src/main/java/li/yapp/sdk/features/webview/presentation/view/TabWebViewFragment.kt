/*
 * Shows a web page in a child YLCustomDetailFragment, under a Compose tab bar with back, forward,
 * refresh and close buttons and a progress bar. onCreateView builds a link from the url argument,
 * wraps it in an entry, and either reuses the child already in the container or adds a new one
 * with the entry and link passed as JSON. onViewCreated then collects the child's flows while the
 * view is at least started. Back and forward state goes into the view model, which the tab bar
 * reads as state, and progress and visibility go to the progress bar, whose tint follows the
 * design settings.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.extension.updateProgressWithAnimation
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.databinding.FragmentTabWebViewBinding
import li.yapp.sdk.features.webview.presentation.composable.WebViewTabBar
import li.yapp.sdk.features.webview.presentation.viewmodel.TabWebViewViewModel
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

@AndroidEntryPoint
@Instrumented
class TabWebViewFragment : Hilt_TabWebViewFragment() {

    companion object {
        const val RESULT_CLOSE = "close"

        const val ARGS_URL = "url"
        const val ARGS_FINISH_ACTIVITY_ON_DISMISS = "finish_activity_on_dismiss"
        const val ARGS_ENABLE_SWIPE_TO_REFRESH = "enable_swipe_to_refresh"
        const val REQUEST_KEY = "request_key"
        const val KEY_BUNDLE = "tabwebview_bundle_key"
        /**
         * Stores every option in the arguments bundle; a null requestKey is stored as a null
         * string under REQUEST_KEY.
         */
        fun newInstance(
            url: String,
            enableSwipeToRefresh: Boolean = true,
            finishActivityOnDismiss: Boolean = true,
            requestKey: String? = null
        ): TabWebViewFragment {
            return TabWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_URL, url)
                    putBoolean(ARGS_FINISH_ACTIVITY_ON_DISMISS, finishActivityOnDismiss)
                    putBoolean(ARGS_ENABLE_SWIPE_TO_REFRESH, enableSwipeToRefresh)
                    putString(REQUEST_KEY,requestKey)

                }
            }
        }
    }
    private val viewModel: TabWebViewViewModel by viewModels()

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    internal var customDetailFragment: YLCustomDetailFragment? = null
    private var binding: FragmentTabWebViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTabWebViewBinding.inflate(inflater, container, false)
        val url = arguments?.getString(ARGS_URL)
        val link = YLLink().also {
            it.href = url ?: ""
            // The link type depends on YLAPIUtil.isWebViewLink: a link it accepts gets
            // "application/json", any other gets "text/html". A missing url becomes an empty href
            // and is checked as an empty string.
            it.type = if (YLAPIUtil.isWebViewLink(requireContext(), url ?: "")) {
                "application/json"
            } else {
                "text/html"
            }
        }
        val ylCommonEntry = YLCommonEntry.makeFakeEntry(link)
        // After recreation the child manager has already restored the child into the container, so
        // it is found here and not added a second time. Only a newly created child gets the entry
        // and link arguments.
        val fragment =
            (childFragmentManager.findFragmentById(binding!!.customDetailFragment.id) as? YLCustomDetailFragment)
                ?: YLCustomDetailFragment().also {
                    it.arguments = Bundle().apply {
                        putString("entry", gson.toJson(ylCommonEntry))
                        putString("link", gson.toJson(link))
                    }
                    childFragmentManager.beginTransaction()
                        .add(binding!!.customDetailFragment.id, it)
                        .commit()
                }
        customDetailFragment = fragment
        // Comparing with false keeps swipe to refresh on when arguments are null. If arguments
        // exist but lack the key, getBoolean returns false and swiping is disabled.
        if (arguments?.getBoolean(ARGS_ENABLE_SWIPE_TO_REFRESH) == false) {
            customDetailFragment?.disableSwipeLayout()
        }
        // The bar starts visible and stays so until visibleProgressBarFlow emits false.
        binding?.progressBar?.visibility = View.VISIBLE
        binding?.toolbar?.setContent { WebViewTab() }

        return binding?.root!!
    }


    @Composable
    private fun WebViewTab() {
        // collectAsState turns the view model values into Compose state, so the tab bar recomposes
        // and updates button enablement each time they change.
        val canGoBack = viewModel.canGoBack.collectAsState()
        val canGoForward = viewModel.canGoForward.collectAsState()
        WebViewTabBar(
            backButtonClick = WebViewBackClickAction(this),
            isBackButtonEnable = canGoBack.value,
            backButtonLongClick = WebViewBackLongClickAction(this),
            isForwardButtonEnable = canGoForward.value,
            forwardButtonClick = WebViewForwardClickAction(this),
            isRefreshButtonEnable = true,
            refreshClick = WebViewRefreshAction(this),
            closeClick = WebViewCloseAction(this),
            isCloseButtonEnable = true
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are cleared once the view is gone. Any later use through the safe calls
        // then does nothing.
        binding = null
        customDetailFragment = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // repeatOnLifecycle cancels these collectors when the view drops below STARTED and starts
        // them again on the next start. Each flow gets its own launch because collect suspends
        // until its flow ends. If customDetailFragment is null, that collector finishes at once
        // and nothing is collected.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    customDetailFragment?.enableGoBackFlow?.collect {
                        viewModel.updateCanGoBack(it)
                    }
                }
                launch {
                    customDetailFragment?.enableGoForwardFlow?.collect {
                        viewModel.updateCanGoForward(it)
                    }
                }
                launch {
                    customDetailFragment?.progressFlow?.collect { progress ->
                        binding?.progressBar?.run {
                            updateProgressWithAnimation(
                                progressBar = this,
                                newProgress = progress,
                            )
                        }
                    }
                }
                launch {
                    customDetailFragment?.visibleProgressBarFlow?.collect { enable ->
                        binding?.progressBar?.run {
                            visibility = if (enable) View.VISIBLE else View.GONE
                        }
                    }
                }
                launch {
                    applicationDesignSettingsUseCase.observe().collect { designSettings ->
                        binding?.progressBar?.run {
                            // SRC_IN keeps the drawable's shape and alpha but paints it in the
                            // back button color. Each new design settings emission repaints it.
                            progressDrawable?.setColorFilter(
                                designSettings.navigationBar.backButtonColor,
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    }
                }
            }
        }
    }
}
