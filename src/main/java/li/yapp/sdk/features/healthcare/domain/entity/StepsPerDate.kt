/*
 * Pairs a date with a step count and offers repeatable preview data.
 */
package li.yapp.sdk.features.healthcare.domain.entity

import java.time.LocalDate
import kotlin.random.Random

/** The steps walked on one day. */
data class StepsPerDate(val date: LocalDate, val steps: Int) {
    companion object {
        /** The last 30 days up to today, each with a number of steps from [min] until [max], for the previews. */
        fun getInstancesForPreview(min: Int, max: Int): List<StepsPerDate> =
            (29L downTo 0L).map { StepsPerDate(LocalDate.now().minusDays(it), Random(it).nextInt(min, max)) }
    }
}
