/*
 * Supplies the CreationExtras for YLCouponFragment's view model, from the caller's producer when
 * there is one, otherwise from the owner.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class YLCouponFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Caller-supplied extras win; the owner is only resolved when they are absent or null.
     */
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // Reading the owner here runs the fragment's shared owner lazy, if nothing has run it yet.
        val owner = ownerLazy.value
        // Owners without a default factory contribute no extras, so CreationExtras.Empty is used.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
