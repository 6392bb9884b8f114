package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import li.yapp.sdk.features.healthcare.presentation.entity.PopupAlign

internal class PopupConstraints(
    private val align: PopupAlign?,
    private val bars: Array<ConstrainedLayoutReference>,
    private val barList: List<Float>
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            width = Dimension.wrapContent
            // Left pins the popup's start to the first bar, and Right pins its end to the last
            // bar. Bar links both sides to the chosen bar, centering the popup over it, while null
            // or any other alignment adds no horizontal link.
            when (align) {
                is PopupAlign.Left -> start.linkTo(bars[0].start)
                is PopupAlign.Right -> end.linkTo(bars[barList.size - 1].end)
                is PopupAlign.Bar -> {
                    start.linkTo(bars[align.index].start)
                    end.linkTo(bars[align.index].end)
                }
                else -> Unit
            }
        }
    }
}
