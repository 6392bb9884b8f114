/*
 * Passes each emitted list of cells back to the view model's startExpirationCountdownForEach,
 * without touching the views.
 */
package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.flow.FlowCollector

internal class ExpirationCountdownCollector(
    private val fragment: YLCouponFragment
) : FlowCollector<List<Any?>> {

    override suspend fun emit(value: List<Any?>) {
        fragment.viewModel.startExpirationCountdownForEach(value)
    }
}
