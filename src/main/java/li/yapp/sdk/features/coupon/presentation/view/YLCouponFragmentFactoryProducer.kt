/*
 * Picks the ViewModelProvider.Factory for YLCouponFragment's view model, preferring the owner's
 * default factory and otherwise using the fragment's. YLCouponFragment's owner is the fragment
 * itself, so both paths give the same factory there.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class YLCouponFragmentFactoryProducer(
    private val fragment: Fragment,
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the owner's default factory when it has one, otherwise the fragment's.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            // A null factory from the owner falls back to the fragment's.
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
