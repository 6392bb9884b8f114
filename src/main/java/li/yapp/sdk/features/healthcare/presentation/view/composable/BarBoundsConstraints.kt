package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BarBoundsConstraints(
    private val leftLabels: Array<ConstrainedLayoutReference>,
    private val index: Int
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(leftLabels[index].end)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Linking both top and bottom to the label's edges centers the fixed-height divider
        // vertically on that label.
        constrainAs.top.linkTo(leftLabels[index].top)
        constrainAs.bottom.linkTo(leftLabels[index].bottom)
        constrainAs.width = Dimension.fillToConstraints
    }
}
