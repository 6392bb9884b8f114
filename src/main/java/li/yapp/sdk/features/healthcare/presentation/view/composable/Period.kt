/*
 * Ties each span the step graph can show to the string resource that names it.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.annotation.StringRes
import li.yapp.sdk.R

/** The span of days the step graph shows: the last seven days, or the days of this month. */
enum class Period(@StringRes val stringRes: Int) {
    WEEK(R.string.healthcare_week),
    MONTH(R.string.healthcare_month),
}
