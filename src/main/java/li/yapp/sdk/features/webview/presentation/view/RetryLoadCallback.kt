/*
 * Retry action for the error view: the error view is removed before the reload starts.
 */
package li.yapp.sdk.features.webview.presentation.view

import li.yapp.sdk.core.presentation.extension.hideErrorView

/**
 * retryボタンをタップしたあとのcallback
 */
internal class RetryLoadCallback(private val fragment: YLCustomDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.hideErrorView()
        fragment.reload()
    }
}
