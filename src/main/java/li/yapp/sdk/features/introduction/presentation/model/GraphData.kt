/*
 * Turns a list of days with steps into graph bars, one per day, in the same order.
 */
package li.yapp.sdk.features.introduction.presentation.model

import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate

/** One bar of the step graph: its [value], the [label] under it and the [date] its popup tells. */
data class GraphData(val value: Int, val label: String, val date: String) {
    companion object {
        private val DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd")

        /** A bar a day, labelled with its day of the week. */
        fun getList(list: List<StepsPerDate>): List<GraphData> = list.map {
            // The label is the device locale's short day name, so it follows the device language;
            // the date uses the fixed slash pattern above.
            GraphData(it.steps, it.date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()), it.date.format(DATE))
        }
    }
}
