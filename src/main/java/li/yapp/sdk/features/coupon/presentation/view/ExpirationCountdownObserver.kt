/*
 * Collects the same cellsFlow as CellsFlowObserver, but sends each list to an
 * ExpirationCountdownCollector instead of the adapter.
 */
package li.yapp.sdk.features.coupon.presentation.view

internal class ExpirationCountdownObserver(
    private val fragment: YLCouponFragment
) {

    suspend fun observe() = fragment.viewModel.cellsFlow.collect(
        collector = ExpirationCountdownCollector(fragment)
    )
}
