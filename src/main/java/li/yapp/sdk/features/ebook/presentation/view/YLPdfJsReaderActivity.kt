/*
 * Shows a PDF page inside a WebView, driven by a view model's state, with a Compose layer
 * rendering the same state on top. onCreate builds the views and the WebView clients. onPostCreate
 * collects state and cache errors while STARTED, then asks the view model to load the entry's link
 * unless a load is already under way or done. Loading shows a progress bar, which the chrome
 * client animates from the WebView's progress and hides once 100 is reached. Links the page tries
 * to follow are handed to another app, with the stored utm pairs appended.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.isDebuggable
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ActivityPdfReaderBinding
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel
import li.yapp.sdk.model.gson.YLEntry

@AndroidEntryPoint
class YLPdfJsReaderActivity : Hilt_YLPdfJsReaderActivity() {
    private lateinit var binding: ActivityPdfReaderBinding
    val viewModel: PdfJsReaderViewModel by viewModels()
    /**
     * Read on first use from the JSON in the "entry" extra; only the first link's href is taken,
     * so the entry needs at least one link.
     */
    val apiUrl by lazy {
        YLGsonUtil.gson().fromJson(intent.extras?.getString("entry")?:"",YLEntry::class.java).let { entry ->
            entry.link[0].href
        }
    }

    private var progressAnimator: ObjectAnimator? = null
    /**
     * Replaced by the pairs of each newly shown Loaded state; while empty, launchUri passes URIs
     * on unchanged.
     */
    private var utms: List<Pair<String, String>> = emptyList()
    /**
     * Compared by identity, so a new Loaded object reloads the WebView even when its data equals
     * the previous one.
     */
    private var shownState: PdfJsReaderViewModel.State? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPdfReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.composeView.setContent {
            YappliTheme {
                val state by viewModel.state.collectAsState()
                PdfReaderContent(state, this@YLPdfJsReaderActivity)
            }
        }
        YLCustomView.customActivityView(this)

        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_DEFAULT
                domStorageEnabled = true
            }
            // Remote inspection of the WebView is turned on only in debuggable builds.
            WebView.setWebContentsDebuggingEnabled(application.isDebuggable())
            webViewClient = PdfWebViewClient()
            webChromeClient = PdfChromeClient()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        lifecycleScope.launch {
            // The state is collected again each time the activity returns to STARTED, and the
            // current state is delivered again. A Loaded state already shown is not loaded again,
            // so the page keeps its place.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state
                    .collect { state ->
                        when (state) {
                            is PdfJsReaderViewModel.State.Prepared -> {}
                            is PdfJsReaderViewModel.State.Error -> {
                                hideProgress()
                            }
                            is PdfJsReaderViewModel.State.Loading -> {
                                startProgress()
                            }
                            is PdfJsReaderViewModel.State.Loaded -> {
                                // Runs before the identity check, so a repeated Loaded state still
                                // clears a progress bar left from an earlier Loading.
                                hideProgress()
                                if (state === shownState) return@collect
                                shownState = state
                                state.data.let { data ->
                                    binding.webView.loadUrl(data.url)
                                    utms = data.utms
                                }
                            }
                        }
                    }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted error becomes a snackbar whose action retries loadData with the
                // same apiUrl; when no snackbar is returned, nothing is shown.
                viewModel.showCacheError
                    .collect {
                        this@YLPdfJsReaderActivity.makeLoadDataErrorSnackbar(
                            binding.root,
                            it,
                        ) { viewModel.loadData(apiUrl) }?.show()
                    }
            }
        }

        // Only Prepared or Error start a fetch; Loading or Loaded is left alone, so a recreated
        // activity sharing the view model does not fetch again.
        when (viewModel.state.value) {
            is PdfJsReaderViewModel.State.Prepared,
            is PdfJsReaderViewModel.State.Error,
            -> viewModel.loadData(apiUrl)
            else -> {}
        }
    }

    private fun startProgress() {
        // Stops the running animation first so it cannot keep moving the bar after the reset to 0.
        progressAnimator?.cancel()
        binding.progressBar.progress = 0
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        progressAnimator?.cancel()
        binding.progressBar.progress = 0
        binding.progressBar.visibility = View.GONE
    }

    private fun updateProgress(progress: Int) {
        // Animates from the bar's current value to the new one over 500 ms. For example, updates
        // of 30 and then 100 first move the bar to 30, then fill it.
        ObjectAnimator.ofInt(binding.progressBar,"progress",progress).apply {
            duration = 500
            interpolator = DecelerateInterpolator()
        }.also {
            progressAnimator = it
            // At 100 the bar is hidden only when the animation ends, so the fill stays visible
            // until then.
            if(progress >= 100){
                it.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(p0: Animator) {
                        hideProgress()
                    }
                })
            }
        }.start()
    }

    inner class PdfChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            updateProgress(newProgress)
        }
    }

    inner class PdfWebViewClient : WebViewClient() {
        /**
         * Older overload; both overloads pass the target to launchUri, so every navigation takes
         * the same path.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return launchUri(Uri.parse(url))
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest,
        ): Boolean {
            return launchUri(request.url)
        }

        fun launchUri(uri: Uri): Boolean {
            // utmを追加するためにuriを組み立てなおし
            val addedUtmUri = if (utms.isNotEmpty()) {
                uri.buildUpon().also { uriBuilder ->
                    utms.forEach {
                        uriBuilder.appendQueryParameter(it.first, it.second)
                    }
                }.build()
            } else uri
            val intent = Intent(Intent.ACTION_VIEW, addedUtmUri)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // The failure is reported with the rebuilt URI attached and is not thrown further.
                NewRelic.recordHandledException(
                    e,
                    mapOf("errorNo" to "202311-156",
                        "data" to addedUtmUri
                    ),
                )
                // 処理しない
                return false
            }
            return true
        }
    }
}
