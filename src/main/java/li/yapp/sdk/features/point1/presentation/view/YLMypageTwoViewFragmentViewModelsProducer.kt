/*
 * Always returns the fragment it was constructed with, as a function of type () -> Fragment.
 */
package li.yapp.sdk.features.point1.presentation.view

import androidx.fragment.app.Fragment

internal class YLMypageTwoViewFragmentViewModelsProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
