package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlin.math.ceil
import kotlin.math.max
import li.yapp.sdk.core.presentation.extension.parse
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.healthcare.presentation.entity.GraphParams
import li.yapp.sdk.features.healthcare.presentation.entity.PopupAlign
import li.yapp.sdk.features.introduction.presentation.model.GraphData

/**
 * Selection is owned by the caller: a click reports its index through onClicked, and the popup
 * only moves once the new selectedIndex comes back in as a parameter.
 */
@Composable
fun BarGraph(
    list: List<GraphData> = emptyList(),
    uiParams: GraphParams,
    selectedIndex: Int? = null,
    onClicked: (Int) -> Unit
) {
    // Root-relative bounds of the selected bar, captured after layout.
    val selectedBarBounds: MutableState<Rect?> = remember { mutableStateOf(null) }
    // Measured popup width in pixels, reported through WidthCallback.
    val popupWidth: MutableState<Int?> = remember { mutableStateOf(null) }
    // These hold the left edge of the first bar and the right edge of the last bar in root
    // coordinates, both set from the bar positioning callback.
    val popupLeft: MutableState<Int?> = remember { mutableStateOf(null) }
    val popupRight: MutableState<Int?> = remember { mutableStateOf(null) }
    // Cleared when the selected bar is laid out and set again on every bar click; only
    // PopupAlign.getAlign reads it.
    val popupVisible: MutableState<Boolean> = remember { mutableStateOf(true) }

    // Null for an empty list, which the next line treats as 0, giving the minimum 0 to 4,000
    // scale.
    val maxValue = list.maxOfOrNull { data -> data.value }
    // The axis top is the maximum (at least 4000) rounded up to a multiple of 4000, split into four steps
    val multiplyFactor = ceil(max(maxValue ?: 0, 4000).toDouble() / 4000).toInt()
    // Example: a maximum of 9,500 gives ceil(2.375) = 3, so step is 3,000 and top is 12,000.
    val step = multiplyFactor * 1000
    val top = step * 4
    // The labels run from the highest value down because LeftLabelConstraints stacks index 0 at
    // the top. There are always five labels, each formatted with the default locale's grouping
    // separator.
    val labels = (4 downTo 0).map { i -> String.format("%,d", i * step) }.toList()
    val barLabels = if (uiParams.showLabel) list.map { it.label } else emptyList()
    // Each bar becomes its value as a fraction of top, so 6,000 on a 12,000 axis gives 0.5;
    // because top is at least the maximum, no non-negative value exceeds 1.
    val barValues = list.map { data ->
        data.value.toFloat().div(top)
    }

    // Computed from measurements stored by earlier layout passes; a null result hides the popup
    // and makes the indicator transparent.
    val align = PopupAlign.getAlign(
        selectedIndex,
        selectedBarBounds.value,
        popupWidth.value,
        popupLeft.value,
        popupRight.value,
        popupVisible.value,
    )

    // selectedIndex must be a valid index into list; with no selection, the title and date are
    // empty strings.
    val popupTitle = selectedIndex?.let {
        String.format("%,d", list[it].value, 99999)
    } ?: ""
    val popupDate = selectedIndex?.let { list[it].date } ?: ""

    BarGraph(
        uiParams = uiParams,
        popupAlign = align,
        popupTitle = popupTitle,
        popupDate = popupDate,
        leftLabelTexts = labels,
        bottomLabelTexts = barLabels,
        barList = barValues,
        selectedIndex = selectedIndex,
        onBarPositioned = { index, coordinates ->
            selectedIndex?.let {
                // Storing these bounds changes state and causes another composition, in which
                // getAlign sees the selected bar's position.
                if (index == it) {
                    selectedBarBounds.value = coordinates.boundsInRoot()
                    popupVisible.value = false
                }
            }
            when (index) {
                // when takes the first matching branch, so with a single bar only the left edge is
                // recorded and popupRight stays null.
                0 -> popupLeft.value = coordinates.boundsInRoot().left.toInt()
                list.size - 1 -> popupRight.value = coordinates.boundsInRoot().right.toInt()
            }
        },
        onPopupWidth = remember { { width: Int -> popupWidth.value = width } },
        onBarClick = remember(onClicked) {
            { index: Int ->
                onClicked(index)
                // Set after the click is forwarded; the positioning callback clears it again once
                // the selected bar is laid out.
                popupVisible.value = true
            }
        }
    )
}

/**
 * Stateless layout half: every child gets its own reference and constraint object, and children
 * link to each other by index. leftLabelTexts must not be empty, because the bar area and the
 * indicator read the first and last divider.
 */
@Composable
internal fun BarGraph(
    uiParams: GraphParams,
    popupAlign: PopupAlign?,
    popupTitle: String,
    popupDate: String,
    leftLabelTexts: List<String>,
    bottomLabelTexts: List<String>,
    barList: List<Float>,
    selectedIndex: Int?,
    onBarPositioned: (Int, LayoutCoordinates) -> Unit,
    onPopupWidth: (Int) -> Unit,
    onBarClick: (Int) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .height(uiParams.height)
            .fillMaxWidth()
    ) {
        val (popup, indicator, barArea) = createRefs()
        val leftLabels = Array(leftLabelTexts.size) { createRef() }
        val lines = Array(leftLabelTexts.size) { createRef() }
        val bottomLabels = Array(bottomLabelTexts.size) { createRef() }
        val bars = Array(barList.size) { createRef() }

        leftLabelTexts.forEachIndexed { index, barLabel ->
            LeftLabel(
                Modifier.constrainAs(
                    leftLabels[index],
                    LeftLabelConstraints(
                        index = index,
                        popup = popup,
                        leftLabels = leftLabels,
                        labels = leftLabelTexts
                    )
                ),
                barLabel
            )
            // The divider's width fills from the label to the parent end; BarBoundsConstraints
            // centers this 1 dp height on the label.
            Divider(
                modifier = Modifier
                    .constrainAs(
                        lines[index],
                        BarBoundsConstraints(
                            leftLabels = leftLabels,
                            index = index
                        )
                    )
                    .height(1.dp),
                color = Color(0xFFEEEEEE)
            )
        }
        // An empty box that only serves as an anchor: bars and bottom labels link to it, and it
        // spans from the top divider to the bottom one.
        Box(
            Modifier.constrainAs(
                barArea,
                AxisLabelConstraints(
                    lines = lines,
                    labels = leftLabelTexts
                )
            )
        )
        // Each bar's click and positioning lambdas are remembered per index so they keep their
        // identity across recompositions; clicks show no indication.
        barList.forEachIndexed { index, value ->
            Bar(
                Modifier
                    .constrainAs(
                        bars[index],
                        BarConstraints(
                            index = index,
                            barArea = barArea,
                            params = uiParams,
                            bars = bars,
                            barList = barList
                        )
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = remember(onBarClick, index) { { onBarClick(index) } }
                    )
                    .onGloballyPositioned(
                        remember(onBarPositioned, index) { BarCoordinatesCallback(index, onBarPositioned) }
                    ),
                selectedIndex == index,
                1f / barList.size,
                value,
                Color.parse(uiParams.appearance.graph.reachingColor),
                Color.parse(uiParams.appearance.graph.backgroundColor)
            )
        }
        // The popup's measured width goes back through onPopupWidth to the caller's state, and the
        // popup is shown only when an alignment exists.
        Popup(
            Modifier
                .constrainAs(
                    popup,
                    PopupConstraints(
                        align = popupAlign,
                        bars = bars,
                        barList = barList
                    )
                )
                .onGloballyPositioned(remember(onPopupWidth) { WidthCallback(onPopupWidth) }),
            popupAlign != null,
            popupTitle,
            popupDate,
            Color.parse(uiParams.appearance.graph.reachingColor),
            Color.parse(uiParams.appearance.background.fontColor)
        )
        // The indicator stays in the layout without an alignment; alpha only makes it transparent.
        Divider(
            modifier = Modifier
                .alpha(if (popupAlign == null) 0f else 1f)
                .constrainAs(
                    indicator,
                    IndicatorConstraints(
                        popup = popup,
                        selected = selectedIndex,
                        bars = bars,
                        lines = lines
                    )
                ),
            color = Color.parse(uiParams.appearance.graph.reachingColor)
        )
        // Bottom labels index into bars, so bottomLabelTexts must be no longer than barList; the
        // public BarGraph passes either the same count or none.
        bottomLabelTexts.forEachIndexed { index, barLabel ->
            BottomLabel(
                Modifier.constrainAs(
                    bottomLabels[index],
                    BottomLabelConstraints(
                        bars = bars,
                        index = index,
                        barArea = barArea
                    )
                ),
                barLabel
            )
        }
    }
}

/**
 * Preview with seven sample entries; the selection starts at the first bar and follows clicks
 * through local state.
 */
@Preview
@Composable
internal fun PreviewGraphView() {
    val list = GraphData.getList(StepsPerDate.getInstancesForPreview(1000, 8000)).take(7)
    val data = HealthData.mock()
    var selected by remember { mutableStateOf<Int?>(0) }
    val params = GraphParams(
        barPadding = 10.dp,
        showLabel = true,
        appearance = data.appearance
    )

    BarGraph(
        list = list,
        uiParams = params,
        selectedIndex = selected,
        onClicked = remember { { index: Int -> selected = index } }
    )
}
