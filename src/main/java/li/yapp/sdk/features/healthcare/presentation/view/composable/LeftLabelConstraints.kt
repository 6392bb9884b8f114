package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LeftLabelConstraints(
    private val index: Int,
    private val popup: ConstrainedLayoutReference,
    private val leftLabels: Array<ConstrainedLayoutReference>,
    private val labels: List<String>
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        if (index == 0) {
            constrainAs.top.linkTo(popup.bottom, 2.dp)
        } else {
            constrainAs.top.linkTo(leftLabels[index - 1].bottom)
        }
        // The last-index case is checked before 0, so a single label still reaches the parent
        // bottom; otherwise the first label gets no bottom link and hangs from the popup.
        when (index) {
            labels.size - 1 -> constrainAs.bottom.linkTo(constrainAs.parent.bottom)
            0 -> Unit
            else -> constrainAs.bottom.linkTo(leftLabels[index + 1].top)
        }
    }
}
