/*
 * Shows the step history as a period switch above a bar graph, and keeps the selected bar as local
 * state. Period changes go up through onPeriodSelected and come back as a new period and history.
 * Bar taps stay within this composable.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.healthcare.presentation.entity.GraphParams
import li.yapp.sdk.features.introduction.presentation.model.GraphData
import app.healthcare.preview.BarGraphSelectionLambda

/**
 * The steps per day of [period] as bars, under the switch between week and month. Today's bar is selected first; a
 * tap selects another bar, or clears the selection on the selected one (BarGraphSelectionLambda). A week's bars are
 * labelled with their days; a month's are too many for labels.
 */
@Composable
internal fun StepHistoryView(
    history: List<StepsPerDate>,
    period: Period,
    appearance: HealthData.Appearance,
    onPeriodSelected: (Period) -> Unit = {},
) {
    // Keyed on history: a list that is not equal to the last one drops the selection and starts
    // again at today's bar. A list without today, such as an empty one, starts with no bar
    // selected, since indexOfFirst gives -1.
    val selected = remember(history) {
        mutableStateOf<Int?>(history.indexOfFirst { it.date == LocalDate.now() }.takeIf { it >= 0 })
    }
    // Remembered for as long as the same state holder lives, so BarGraph gets one stable callback
    // until history changes.
    @Suppress("UNCHECKED_CAST")
    val onClicked = remember(selected) { BarGraphSelectionLambda(selected) as (Int) -> Unit }
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        PeriodSegmentedButtons(Modifier.fillMaxWidth().height(40.dp), SegmentedButtonsParams(), period, onPeriodSelected)
        // A month's bars sit 2 dp apart against a week's 12 dp, leaving room for up to 31 bars.
        BarGraph(
            list = GraphData.getList(history),
            uiParams = GraphParams(
                barPadding = if (period == Period.WEEK) 12.dp else 2.dp,
                showLabel = period == Period.WEEK,
                appearance = appearance,
            ),
            selectedIndex = selected.value,
            onClicked = onClicked,
        )
    }
}

@Preview
@Composable
internal fun PreviewStepHistoryView_Empty() {
    StepHistoryView(emptyList(), Period.WEEK, HealthData.mock().appearance)
}

@Preview
@Composable
internal fun PreviewStepHistoryView_Week() {
    StepHistoryView(StepsPerDate.getInstancesForPreview(1000, 8000).takeLast(7), Period.WEEK, HealthData.mock().appearance)
}
