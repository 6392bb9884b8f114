/*
 * Fetches the settings JSON through the fragment's view model and applies the outcome directly to
 * the fragment's state. On success it stores the feed and its first link, installs the web view
 * client and asks YLRouter to handle the link. Depending on the redirect result, it closes the
 * host activity, loads the link in the web view, or shows a snackbar. On failure, fake-custom
 * handling gets the first chance; otherwise loading is hidden and an error view with retry and
 * dismiss actions is shown. Both the success and failure checks are made on the same result, each
 * guarded by its own null check.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView

internal  class LoadCmsSettingsJob(
    private val fragment: YLCustomDetailFragment,
    private val activity: FragmentActivity,
    private val view: YLSwipeRefreshWebView,
) {
    suspend fun run() {

        val result = fragment.viewModel.fetchSettingsJSON()
        val t = result.getOrNull()
        if (t != null) {
            fragment.feed = t.feed
            // Takes the first entry of the feed's link list, which therefore must contain at least
            // one link at this point.
            fragment.tabbarLink = t.feed.link[0]
            fragment.setWebViewClient(fragment.webFormAutoCompleteRepository)

            // Swipe-to-refresh enabling is only applied in web-view mode; otherwise the swipe
            // layout is left untouched.
            if (fragment.isWebView()) {
                fragment.swipeLayout?.isEnabled = fragment.swipeEnabled
            }

            val redirectResult = YLRouter.redirectToUrl(fragment, fragment.tabbarLink.href, isExternal = false)
            when (redirectResult) {
                is Router.RedirectResult.Success -> {
                    val activity = fragment.activity
                    // This local activity is read from the fragment and shadows the constructor's
                    // activity. Only these two host types are finished; any other host, or null,
                    // stays open.
                    if (activity is FullScreenFragmentActivity || activity is YLFragmentBaseActivity) {
                        activity.finish()
                    }
                }

                is Router.RedirectResult.Unsupported -> {
                    // Headers are computed for the same href that is loaded, so they match the
                    // requested URL.
                    fragment.loadUrl(activity, view, fragment.tabbarLink.href,
                        fragment.getExtraHeaders(activity, fragment.tabbarLink.href))
                    // Falls back to false when the feed or its parsed category is null.
                    fragment.isAutoReloading = fragment.feed?.getParsedCategory(activity)?.isAutoReloading ?: false
                }

                is Router.RedirectResult.Error -> {
                    // The snackbar is skipped when the fragment is no longer attached to a
                    // context.
                    fragment.context?.let { context ->
                        fragment.requireActivity().makeSnackbar(
                            fragment.requireView(),
                            redirectResult.errorMessage.get(context)
                        ).show()
                    }
                }

                else -> {}
            }
            // Set after every redirect outcome, not only in one branch, and defaults to false when
            // the category is unavailable.
            fragment.canGoBack = fragment.feed?.getParsedCategory(activity)?.canGoBack ?: false
        }
        val exception = result.exceptionOrNull()
        // 設定の取得に失敗し、フェイクカスタムとしても扱えない場合はエラー画面を表示する
        if (exception != null) {
            // On failure the success branch did not run, so this href is whatever tabbarLink
            // already held. The error view is shown only when fake-custom handling returns false.
            if (!fragment.handleFakeCustom(activity, view, fragment.tabbarLink.href)) {
                fragment.hideLoading()
                // Nothing is shown if the fragment has no view.
                fragment.view?.let {
                    // The network exception selects the error type, which in turn selects the
                    // action set. Retry hides the error view and reloads.
                    val errorType = ErrorType.fromNetWorkError(exception)
                    fragment.showErrorView(
                        errorType,
                        ErrorActionType.fromErrorType(
                            errorType,
                            RetryLoadCallback(fragment),
                            ErrorDismissCallback(fragment)
                        )
                    )
                }
            }
        }
    }
}
