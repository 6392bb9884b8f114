/*
 * Lays out the step-count screen from one ViewData in a scrolling, padded column: the target card,
 * the step history and, when there is one, the reward card, 24 dp apart. Nothing here holds state.
 * Every value comes in through ViewData and every tap goes out through the three callbacks, whose
 * empty defaults let the previews pass data alone.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.presentation.viewmodel.ViewData

/**
 * The step-count screen: today's steps against the target (a tap calls [onTargetStepClick]), the steps per day of
 * the period, and the reward, open once the target is reached. Nothing shows without an appearance.
 */
@Composable
internal fun HealthScreen(
    viewData: ViewData,
    onTargetStepClick: () -> Unit = {},
    onPeriodSelected: (Period) -> Unit = {},
    onIncentiveClick: (HealthData.Incentive.Link, String) -> Unit = { _, _ -> },
) {
    // The early return also guarantees a non-null appearance for every child below.
    val appearance = viewData.appearance ?: return
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        TargetStepView(
            Modifier.clickable(onClick = onTargetStepClick),
            viewData.currentStep,
            viewData.targetStep,
            appearance,
            viewData.progress,
        )
        StepHistoryView(viewData.history, viewData.period, appearance, onPeriodSelected)
        // The reward opens only at a progress of exactly 1f; for example, 7,999 of 8,000 steps
        // gives 0.999875 and a locked card.
        viewData.incentive?.let { IncentiveView(it, viewData.progress == 1f, appearance, onIncentiveClick) }
    }
}

@Preview
@Composable
internal fun HealthScreenPreview() {
    HealthScreen(ViewData.getInstanceForPreview())
}

@Preview
@Composable
internal fun HealthScreenPreviewEmpty() {
    // Zero steps, with no history and no reward: the screen before anything has been walked.
    HealthScreen(ViewData(0, 8000, HealthData.mock().appearance, 0f))
}
