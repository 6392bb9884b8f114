package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BottomLabelConstraints(
    private val bars: Array<ConstrainedLayoutReference>,
    private val index: Int,
    private val barArea: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * Linking both edges to the bar centers the label horizontally under it.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(bars[index].start)
        constrainAs.end.linkTo(bars[index].end)
        constrainAs.top.linkTo(barArea.bottom)
    }

}
