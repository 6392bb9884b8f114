/*
 * Invoking it runs the activity's registered back callbacks, fragments' own included, rather than
 * finishing the activity directly.
 */
package li.yapp.sdk.features.webview.presentation.view

/** The error view's way out: goes back, as the back key does; nothing while detached. */
internal class ErrorDismissCallback(private val fragment: YLCustomDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
