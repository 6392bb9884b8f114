/*
 * Feeds every cellsFlow emission from the fragment's view model to a CellsCollector, suspending
 * while collection runs.
 */
package li.yapp.sdk.features.coupon.presentation.view

internal class CellsFlowObserver(
    private val fragment: YLCouponFragment
) {

    suspend fun observe() = fragment.viewModel.cellsFlow.collect(
        collector = CellsCollector(fragment)
    )
}
