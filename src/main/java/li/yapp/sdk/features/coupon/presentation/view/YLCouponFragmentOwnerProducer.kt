/*
 * Wraps the function that finds the view-model owner; YLCouponFragment passes one that returns
 * itself and keeps this wrapper in a lazy.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

internal class YLCouponFragmentOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    /**
     * Defers finding the owner until the store or factory is first needed.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
