/*
 * Callback that sends a back press to the fragment's activity, if attached.
 */
package li.yapp.sdk.features.ebook.presentation.view

internal class NavigateBackAction(val fragment: YLBookDetailFragment): ()-> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
