/*
 * Draws a period picker as a rounded row where each Period entry becomes an equal-width selectable
 * box, plus two previews that render it with each period selected. The caller owns the selection:
 * the row highlights whichever entry equals period and reports taps through onPeriodSelected, so
 * the highlight moves only when the caller passes the new value back. Colors come from
 * SegmentedButtonsParams.
 */
@file:JvmName("PeriodSegmentedButtonsKt")

package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Stateless; with the defaults, WEEK is shown selected and taps do nothing.
 */
@Composable
fun PeriodSegmentedButtons(
    modifier: Modifier = Modifier,
    uiParams: SegmentedButtonsParams,
    period: Period = Period.WEEK,
    onPeriodSelected: (Period) -> Unit = {}
) {
    // The same shape feeds the background and the clip; clipping after the background keeps each
    // segment's fill inside the row's rounded corners.
    val shape = RoundedCornerShape(8.0.dp)
    val options = Period.entries
    Row(
        modifier = modifier
            .selectableGroup()
            .background(color = uiParams.backgroundColor, shape = shape)
            .clip(shape = shape),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every entry gets weight 1f, so the segments split the width evenly.
        options.forEach { option ->
            val selected = option == period
            // selectable, inside the row's selectableGroup, gives each segment click handling and
            // selected-state semantics; only the selected one gets a fill and a border.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .selectable(
                        selected = selected,
                        onClick = { onPeriodSelected.invoke(option) }
                    )
                    .background(color = if (option == period) uiParams.selectedColor else Color.Transparent)
                    .let {
                        // The when below must cover every Period entry, so a new entry needs its
                        // own corner shape here. WEEK rounds its start corners and MONTH its end
                        // corners, matching a WEEK-then-MONTH order.
                        if (selected) {
                            // Only the outer corners of the selected segment are rounded
                            it.border(
                                width = 1.0.dp,
                                color = uiParams.borderColor,
                                shape = when (option) {
                                    Period.WEEK -> RoundedCornerShape(topStart = 8.0.dp, bottomStart = 8.0.dp, topEnd = 0.0.dp, bottomEnd = 0.0.dp)
                                    Period.MONTH -> RoundedCornerShape(topStart = 0.0.dp, bottomStart = 0.0.dp, topEnd = 8.0.dp, bottomEnd = 8.0.dp)
                                }
                            )
                        } else {
                            it
                        }
                    }
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                // The label comes from the entry's own stringRes at a fixed 14sp.
                Text(
                    modifier = Modifier,
                    text = stringResource(id = option.stringRes),
                    color = uiParams.textColor,
                    fontSize = 14.0.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 21.0.sp
                )
            }
        }
    }
}

/**
 * Shows the MONTH segment selected.
 */
@Preview
@Composable
internal fun PreviewPeriodSegmentedButtons_Month() {
    PeriodSegmentedButtons(
        modifier = Modifier.fillMaxSize().height(40.dp).fillMaxWidth(),
        uiParams = SegmentedButtonsParams(),
        period = Period.MONTH
    )
}

/**
 * Relies on the default period, so WEEK is shown selected.
 */
@Preview
@Composable
internal fun PreviewPeriodSegmentedButtons_Week() {
    PeriodSegmentedButtons(
        modifier = Modifier.fillMaxSize().height(40.dp).fillMaxWidth(),
        uiParams = SegmentedButtonsParams()
    )
}
