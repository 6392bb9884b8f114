/*
 * Holds one snapshot of the step screen as plain values, built by the view model and read by the
 * composables. The appearance may be null, and then the screen draws nothing.
 */
package li.yapp.sdk.features.healthcare.presentation.viewmodel

import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.healthcare.presentation.view.composable.Period

/**
 * What the step-count screen shows: today's steps ([currentStep]) against [targetStep], [progress] from 0 to 1 (1
 * once the target is reached), the steps per day of [period] and the reward.
 */
data class ViewData(
    val currentStep: Int,
    val targetStep: Int,
    val appearance: HealthData.Appearance?,
    val progress: Float,
    val period: Period = Period.WEEK,
    val history: List<StepsPerDate> = emptyList(),
    val incentive: HealthData.Incentive? = null,
) {
    companion object {
        fun getInstanceForPreview(): ViewData {
            val data = HealthData.mock()
            val week = StepsPerDate.getInstancesForPreview(1000, 8000).takeLast(7)
            // The last of the seven preview days stands for today; its steps are both the current
            // count and the basis of progress.
            return ViewData(week.last().steps, data.targetStep, data.appearance, week.last().steps / data.targetStep.toFloat(),
                history = week, incentive = data.incentive)
        }
    }
}
