package li.yapp.sdk.features.healthcare.presentation

import li.yapp.sdk.features.healthcare.domain.entity.HealthData

/** What the step-count screen's taps ask of its fragment. */
interface HealthCareInterface {
    /** The ring of today's steps was tapped. */
    fun targetStepViewClicked()

    /** The reward's button was tapped: open [link]; [label] names the reward. */
    fun incentiveAction(link: HealthData.Incentive.Link, label: String)

    /** The error view's button was tapped. */
    fun onErrorActionClick()
}
