/*
 * Constrains the bar area to the rectangle below the first divider and above the last one,
 * spanning the same horizontal extent as the first divider.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class AxisLabelConstraints(
    private val lines: Array<ConstrainedLayoutReference>,
    private val labels: List<String>
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(lines[0].start)
        constrainAs.end.linkTo(lines[0].end)
        constrainAs.top.linkTo(lines[0].bottom)
        // Assumes labels is non-empty and has as many entries as lines, so labels.size - 1 indexes
        // the bottom divider.
        constrainAs.bottom.linkTo(lines[labels.size - 1].top)
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
