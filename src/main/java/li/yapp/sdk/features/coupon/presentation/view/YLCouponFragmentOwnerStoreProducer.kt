/*
 * Gives the ViewModelStore of the owner held in the shared lazy, so the view model lives as long
 * as that owner's store.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class YLCouponFragmentOwnerStoreProducer(private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * Reading the store resolves the lazy owner on first call.
     */
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
