/*
 * Runs the host activity's back handling, and does nothing when the fragment has no activity.
 */
package li.yapp.sdk.features.point1.presentation.view

internal class OnBackPressedAction(private val fragment: YLMypageFragment.YLMypageTwoViewFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
