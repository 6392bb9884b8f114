package li.yapp.sdk.features.healthcare.presentation.entity

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.healthcare.domain.entity.HealthData

/** How the step graph is drawn: its height, the gaps between the bars and at both ends, whether bars have labels. */
data class GraphParams(
    val height: Dp = 240.dp,
    val barPadding: Dp,
    val edgePadding: Dp = 8.dp,
    val showLabel: Boolean,
    val appearance: HealthData.Appearance,
)
