package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class IndicatorConstraints(
    private val popup: ConstrainedLayoutReference,
    private val selected: Int?,
    private val bars: Array<ConstrainedLayoutReference>,
    private val lines: Array<ConstrainedLayoutReference>
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(popup.bottom)
        // Horizontal links are added only when a bar is selected. Linking both sides to that bar
        // centers the line on it, and the index must lie within bars.
        selected?.let {
            constrainAs.start.linkTo(bars[it].start)
            constrainAs.end.linkTo(bars[it].end)
        }
        constrainAs.bottom.linkTo(lines[lines.size - 1].top)
        constrainAs.width = Dimension.value(1.dp)
        constrainAs.height = Dimension.fillToConstraints
    }
}
