/*
 * Retry callbacks of the book detail screen. They are classes implementing () -> Unit, so each can
 * be passed wherever a plain function is expected.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.view.ViewGroup
import li.yapp.sdk.core.presentation.extension.hideErrorView

/** The book detail's retry of the cache-error snackbar: loads again. */
internal class RetryReloadAction(private val fragment: YLBookDetailFragment) : () -> Unit {
    override fun invoke() = fragment.reloadData()
}

/** The book detail's retry of the error view: hides it from [root], then loads again. */
internal class RetryErrorAction(private val fragment: YLBookDetailFragment, private val root: ViewGroup) : () -> Unit {
    /**
     * The error view is hidden before the reload starts, so it is not left on screen while
     * loading.
     */
    override fun invoke() {
        fragment.hideErrorView(parentView = root)
        fragment.reloadData()
    }
}
