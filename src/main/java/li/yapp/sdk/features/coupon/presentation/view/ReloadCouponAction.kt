/*
 * Retry callback for the error view: hides the error view first, then asks the fragment to reload
 * its data.
 */
package li.yapp.sdk.features.coupon.presentation.view

import li.yapp.sdk.core.presentation.extension.hideErrorView

internal class ReloadCouponAction(
    private val fragment: YLCouponFragment
) : () -> Unit {

    override fun invoke() {
        fragment.hideErrorView()
        fragment.reloadData()
    }
}
