package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import li.yapp.sdk.features.healthcare.presentation.entity.GraphParams

internal class BarConstraints(
    private val index: Int,
    private val barArea: ConstrainedLayoutReference,
    private val params: GraphParams,
    private val bars: Array<ConstrainedLayoutReference>,
    private val barList: List<Float>
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        // The first bar starts edgePadding inside the area, and every other bar starts half a
        // barPadding after its left neighbour.
        if (index == 0) {
            constrainScope.start.linkTo(barArea.start, params.edgePadding)
        } else {
            constrainScope.start.linkTo(bars[index - 1].end, params.barPadding / 2)
        }
        // Neighbours link to each other with half a barPadding on each side, so adjacent bars are
        // a full barPadding apart and form a chain across the area. With a single bar, index 0
        // also equals size - 1, so that bar gets edgePadding on both sides.
        when (index) {
            barList.size - 1 -> constrainScope.end.linkTo(barArea.end, margin = params.edgePadding)
            else -> constrainScope.end.linkTo(bars[index + 1].start, params.barPadding / 2)
        }
        constrainScope.top.linkTo(barArea.top)
        constrainScope.bottom.linkTo(barArea.bottom)
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.height = Dimension.fillToConstraints
    }
}
