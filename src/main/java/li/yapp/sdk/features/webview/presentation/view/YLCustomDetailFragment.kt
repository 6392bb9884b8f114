/*
 * Shows a page in a web view and feeds the tab bar and pull-to-refresh. reload hands this
 * fragment, its activity and the web view to LoadCmsSettingsJob, while handleFakeCustom loads a
 * plain page through loadUrl with the header fields getExtraHeaders keeps per host. Page state
 * leaves the fragment as flows: BaseWebViewClient reports back and forward history, ChromeClient
 * reports progress, and the child back stack sets fragmentAdded, which the tab bar combiners and
 * the swipe control read. webView and swipeLayout exist only between onCreateView and
 * onDestroyView, so reload and web view calls do nothing outside that span.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.registerForSynchronousActivityResult
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView
import li.yapp.sdk.features.webview.presentation.viewmodel.YLCustomDetailViewModel

/**
 * A page in a web view. A custom page's link ("application/json") loads its settings first (LoadCmsSettingsJob):
 * they send their link to the screen that shows it, or load their page with the header fields they name; a plain
 * page's link loads as it is. A PDF the page opens shows over it (YLPDFFragment), and the fields of the page's
 * forms are kept and offered again (web-form autocomplete).
 */
@AndroidEntryPoint
class YLCustomDetailFragment : Hilt_YLCustomDetailFragment() {
    companion object {
        /**
         * Shared preferences file that keeps one JSON header map per URL host.
         */
        private const val PREFERENCES_HTTP_HEADER_FIELDS = "HttpHeaderField"
        /**
         * Checked when the page opens a file chooser, and asked for when it is missing.
         */
        private val STORAGE = listOf(PermissionManager.Permission.READ_EXTERNAL_STORAGE)

        /** Offers each input the values kept for its name (a datalist), and hands a sent form's fields to the app. */
        private const val AUTO_COMPLETE_SCRIPT = """(function(saved) {
  Object.keys(saved).forEach(function(name, i) {
    var list = document.createElement('datalist');
    list.id = 'autocomplete-' + i;
    saved[name].forEach(function(value) { list.appendChild(new Option(value)); });
    document.body.appendChild(list);
    document.querySelectorAll('input[name="' + name + '"]').forEach(function(input) { input.setAttribute('list', list.id); });
  });
  document.querySelectorAll('form').forEach(function(form) {
    form.addEventListener('submit', function() {
      var fields = [];
      form.querySelectorAll('input[name]').forEach(function(input) {
        if (input.value && ['text', 'email', 'tel', 'search'].indexOf(input.type) >= 0) fields.push({name: input.name, value: input.value});
      });
      WebFormAutoComplete.save(location.href, JSON.stringify(fields));
    });
  });
})(%s)"""
    }

    /**
     * Parses the form fields the page script sends, and writes saved fields and header maps as
     * JSON.
     */
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var webFormAutoCompleteRepository: WebFormAutoCompleteRepository
    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Resolved once and shared by the store, extras and factory producers below, so all three use
     * the same owner.
     */
    private val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducerWrapper(FragmentOwnerProducer(this)))
    /** Made for the link the screen was given, so that a reload asks for the same settings. */
    val viewModel: YLCustomDetailViewModel by createViewModelLazy(
        YLCustomDetailViewModel::class,
        ViewModelStoreProvider(owner),
        CreationExtrasProducer({
            // Runs at the first access of viewModel, so tabbarLink is read then, not when the
            // fragment is constructed.
            defaultViewModelCreationExtras.withCreationCallback<YLCustomDetailViewModel.Factory> { it.create(tabbarLink) }
        }, owner),
        ViewModelFactoryProducer(this, owner),
    )

    /**
     * Whenever it holds header fields, getExtraHeaders stores them for the loaded URL's host.
     */
    var feed: YLCustomDetailJSON.Feed? = null
    var isAutoReloading = false
    /**
     * Once disableSwipeLayout sets it false, neither onCreateView nor the swipe collector turns
     * swipe back on.
     */
    var swipeEnabled = true
        private set
    var swipeLayout: SwipeRefreshLayout? = null
        private set
    var webView: YLSwipeRefreshWebView? = null
        private set

    /** Whether a screen (a PDF) shows over the page. */
    val fragmentAdded = MutableStateFlow(false)
    private val webCanGoBack = MutableStateFlow(false)
    private val webCanGoForward = MutableStateFlow(false)
    private val goBackAllowed = MutableStateFlow(true)

    /** Whether the tab bar may go back through the page's history: the page's settings say; a plain page's may. */
    var canGoBack: Boolean
        get() = goBackAllowed.value
        set(value) {
            goBackAllowed.value = value
        }

    /** Back leaves the screen over the page, or goes back through the page's history. */
    val enableGoBackFlow: Flow<Boolean> = combine(webCanGoBack, goBackAllowed, fragmentAdded) { web, allowed, added ->
        GoBackFlowCombiner(web && allowed, added).combine()
    }
    /** Forward goes forward through the page's history, unless a screen shows over the page. */
    val enableGoForwardFlow: Flow<Boolean> = combine(webCanGoForward, fragmentAdded) { web, added ->
        GoForwardFlowCombiner(web, added).combine()
    }
    private val progress = MutableStateFlow(0)
    val progressFlow: Flow<Int> = progress
    private val visibleProgressBar = MutableStateFlow(true)
    val visibleProgressBarFlow: Flow<Boolean> = visibleProgressBar

    /**
     * launchSync returns each activity result inside its coroutine, which lets onShowFileChooser
     * answer the web view in order.
     */
    private val permissionLauncher =
        registerForSynchronousActivityResult(ActivityResultContracts.RequestMultiplePermissions(), lifecycleScope)
    private val fileChooserLauncher =
        registerForSynchronousActivityResult(ActivityResultContracts.StartActivityForResult(), lifecycleScope)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_custom_detail, container, false)
        swipeLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).apply {
            // Applies a disableSwipeLayout call made before the view existed.
            isEnabled = swipeEnabled
            setOnRefreshListener { reload() }
        }
        webView = view.findViewById<YLSwipeRefreshWebView>(R.id.web_view).apply {
            // JavaScript runs the autocomplete script and reaches the WebFormAutoComplete object;
            // DOM storage lets pages use localStorage.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient = ChromeClient()
            setDownloadListener { url, _, _, mimeType, _ ->
                if (mimeType == "application/pdf") {
                    // On the child back stack, the PDF counts as a screen over the page for goBack
                    // and for the back-stack listener.
                    childFragmentManager.beginTransaction()
                        .add(R.id.custom_detail_child, YLPDFFragment.newInstance(url))
                        .addToBackStack(null)
                        .commit()
                }
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWebViewClient(webFormAutoCompleteRepository)
        viewLifecycleOwner.lifecycleScope.launch {
            // These collectors run only while the view is started, and they restart each time it
            // starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    callbackFlow {
                        val listener = FragmentManager.OnBackStackChangedListener {
                            // True while any child screen, such as a PDF, is on the back stack.
                            trySend(childFragmentManager.backStackEntryCount > 0)
                        }
                        // The current state is sent first, since the listener fires only on later
                        // changes.
                        trySend(childFragmentManager.backStackEntryCount > 0)
                        childFragmentManager.addOnBackStackChangedListener(listener)
                        awaitClose { childFragmentManager.removeOnBackStackChangedListener(listener) }
                    }.collect(FragmentAddedCollector(this@YLCustomDetailFragment))
                }
                // No pull-to-refresh over a screen over the page.
                launch { fragmentAdded.map { !it && swipeEnabled }.collect(SwipeEnabledCollector(this@YLCustomDetailFragment)) }
            }
        }
        reload()
    }

    override fun onResume() {
        super.onResume()
        if (isAutoReloading) reload()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // WebView.destroy releases the view's resources; the fields are cleared so nothing calls
        // into a destroyed view.
        webView?.destroy()
        webView = null
        swipeLayout = null
    }

    /** Loads the page again: a custom page's settings first. */
    fun reload() {
        val webView = webView ?: return
        // The webView check above means the view exists, so viewLifecycleOwner is available here;
        // its scope cancels a load still running when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { LoadCmsSettingsJob(this@YLCustomDetailFragment, requireActivity(), webView).run() }
    }

    override fun reloadData() = reload()

    fun disableSwipeLayout() {
        swipeEnabled = false
        swipeLayout?.isEnabled = false
    }

    /** Whether the page is what shows (no screen over it). */
    fun isWebView(): Boolean = !fragmentAdded.value

    fun setWebViewClient(repository: WebFormAutoCompleteRepository) {
        // One object serves both as the WebViewClient and as the page's WebFormAutoComplete
        // interface, so save reaches the same repository.
        val client = BaseWebViewClient(repository)
        webView?.webViewClient = client
        // The name matches the WebFormAutoComplete.save call in AUTO_COMPLETE_SCRIPT. It is added
        // in onViewCreated before the first load, since an interface shows only in pages loaded
        // after it is added.
        webView?.addJavascriptInterface(client, "WebFormAutoComplete")
    }

    fun loadUrl(activity: FragmentActivity, view: YLSwipeRefreshWebView, url: String, headers: Map<String, String>) {
        // Each load shows the progress bar again; ChromeClient hides it when progress reaches 100.
        visibleProgressBar.value = true
        view.loadUrl(url, headers)
    }

    /**
     * The header fields to send with [url]: those the custom page's settings name, kept for the url's host, so that
     * the host's other pages (plain pages too) send them as well.
     */
    fun getExtraHeaders(activity: FragmentActivity, url: String): Map<String, String> {
        val preferences = activity.getSharedPreferences(PREFERENCES_HTTP_HEADER_FIELDS, Context.MODE_PRIVATE)
        val host = Uri.parse(url).host.orEmpty()
        // Settings that are present overwrite the host's stored map, so a later call for that host
        // without settings, such as a plain page's, still sends them.
        feed?.httpHeaderFields?.let {
            // apply writes to disk later, but the read just below already sees the new value in
            // memory.
            preferences.edit().putString(host, gson.toJson(it, HttpHeaderFieldToPreferencesType().type)).apply()
        }
        return preferences.getString(host, null)
            ?.let { gson.fromJson<Map<String, String>>(it, HttpHeaderFieldFromPreferencesType().type) }.orEmpty()
    }

    /** A plain page (a fake entry's link, not a custom page) has no settings: it loads as it is. False for a custom page. */
    fun handleFakeCustom(activity: FragmentActivity, view: YLSwipeRefreshWebView, url: String): Boolean {
        // A custom page's link has this type; returning false leaves its loading to the settings
        // path.
        if (tabbarLink.type == "application/json") return false
        loadUrl(activity, view, url, getExtraHeaders(activity, url))
        return true
    }

    fun hideLoading() {
        visibleProgressBar.value = false
        swipeLayout?.isRefreshing = false
    }

    /** Leaves the screen over the page, else goes back through the page's history. */
    fun goBack() {
        // A PDF over the page is closed before any page history is used.
        if (childFragmentManager.backStackEntryCount > 0) childFragmentManager.popBackStack() else webView?.goBack()
    }

    fun goBackToFirst() {
        // A null name with INCLUSIVE pops every child screen.
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Steps back by the current index to the first history entry: at index 3 this is
        // goBackOrForward(-3), and at index 0 nothing moves.
        webView?.let { it.goBackOrForward(-it.copyBackForwardList().currentIndex) }
    }

    /** Tells the tab bar where the page's history stands, and offers and keeps the page's form fields. */
    inner class BaseWebViewClient(val webFormAutoCompleteRepository: WebFormAutoCompleteRepository) : WebViewClient() {
        /**
         * Runs on every history change, reloads included, so the tab bar's arrows follow the page.
         */
        override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
            webCanGoBack.value = view.canGoBack()
            webCanGoForward.value = view.canGoForward()
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Groups saved values by field name: two saved values a and b for email give {email:
            // [a, b]}, the shape the script's saved parameter reads.
            val saved = webFormAutoCompleteRepository.getFields(url).groupBy({ it.name }, { it.value })
            // The JSON map replaces %s, so the script receives it as an object literal argument.
            view.evaluateJavascript(AUTO_COMPLETE_SCRIPT.format(gson.toJson(saved)), null)
        }

        /** The page's script hands over the fields of a form it sends. */
        @JavascriptInterface
        fun save(url: String, json: String) {
            // The array matches the script's list of name and value objects.
            val fields = gson.fromJson(json, Array<WebFormAutoCompleteField>::class.java).toList()
            // Uses the fragment's lifecycleScope, not the view's, so a save outlives the view.
            lifecycleScope.launch { SaveWebFormFieldsJob(this@BaseWebViewClient, url, fields).run() }
        }
    }

    private inner class ChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            progress.value = newProgress
            if (newProgress == 100) hideLoading()
        }

        /** Without the storage permission the upload stops and the permission is asked for (PermissionResultCallback). */
        override fun onShowFileChooser(view: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams): Boolean {
            val activity = requireActivity()
            lifecycleScope.launch {
                if (permissionManager.checkPermissionStates(STORAGE).allGranted) {
                    val result = fileChooserLauncher.launchSync(params.createIntent())
                    // A missing result counts as cancelled, and parseResult then gives the page
                    // null.
                    callback.onReceiveValue(FileChooserParams.parseResult(result?.resultCode ?: Activity.RESULT_CANCELED, result?.data))
                } else {
                    // The web view needs an answer for every chooser it opens, so this upload gets
                    // null at once, before the permission is asked.
                    callback.onReceiveValue(null)
                    val answers = permissionLauncher.launchSync(STORAGE.map { it.manifestPermission }.toTypedArray())
                    // Granted only when every asked permission was granted; a null or empty answer
                    // counts as refused.
                    val result = PermissionManager.PermissionRequestResult(!answers.isNullOrEmpty() && answers.values.all { it })
                    PermissionResultCallback(this@YLCustomDetailFragment, activity).invoke(result)
                }
            }
            // True tells the web view its callback will be answered, which the coroutine does in
            // every branch.
            return true
        }
    }
}
