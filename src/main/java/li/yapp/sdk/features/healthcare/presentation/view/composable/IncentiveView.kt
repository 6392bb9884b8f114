/*
 * Draws the reward card on the screen's background colours, with the title, the body and the link
 * button 8 dp apart in a rounded, padded column. One flag says whether the reward is open, and it
 * both dims the contents and disables the button. A tap hands the link and the title back to the
 * caller instead of acting on the link here. The previews below cover each mix of present and
 * absent title, body and link.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.presentation.extension.parse
import li.yapp.sdk.features.healthcare.domain.entity.HealthData

/**
 * The reward for reaching the target: its title and text (each left out when empty) and, when it has a link, the
 * button to it, which opens the link with the title as its label. Until the target is reached ([enabled] false) the
 * card is dimmed and its button disabled.
 */
@Composable
internal fun IncentiveView(
    incentive: HealthData.Incentive,
    enabled: Boolean,
    appearance: HealthData.Appearance,
    onClick: (HealthData.Incentive.Link, String) -> Unit = { _, _ -> },
) {
    // Both texts share the background's font colour; only the button takes the graph's achievement
    // colour.
    val fontColor = Color.parse(appearance.background.fontColor)
    // Alpha comes last in the modifier chain, so the 0.5 applies to what lies inside the padding
    // (the texts and the button), drawn over the background fill.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.parse(appearance.background.color), RoundedCornerShape(8.dp))
            .padding(16.dp)
            .alpha(if (enabled) 1f else 0.5f),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // An empty title or body drops its Text entirely, so the 8 dp spacing leaves no gap for
        // it.
        if (incentive.title.isNotEmpty()) {
            Text(incentive.title, color = fontColor, fontSize = 16.sp, fontWeight = FontWeight.W600)
        }
        if (incentive.body.isNotEmpty()) {
            Text(incentive.body, color = fontColor, fontSize = 14.sp)
        }
        // Without a link there is no button and nothing on the card to tap. Only the enabled
        // colours are set, so a disabled button takes buttonColors' default disabled colours.
        incentive.link?.let { link ->
            Button(
                onClick = { onClick(link, incentive.title) },
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.parse(appearance.graph.achievementColor),
                    contentColor = Color.White,
                ),
            ) {
                // The button's words come from buttonText, not from the title that the callback
                // receives.
                Text(incentive.buttonText)
            }
        }
    }
}

/**
 * Evaluated once, on the file's first use; the !! needs mock() to carry an incentive, or it
 * throws.
 */
private val previewLink = HealthData.mock().incentive!!.link

@Preview
@Composable
internal fun PreviewIncentiveView() {
    IncentiveView(HealthData.mock().incentive!!, true, HealthData.mock().appearance)
}

@Preview
@Composable
internal fun PreviewIncentiveDisableView() {
    // No link is given, so this preview shows a dimmed card without a button.
    IncentiveView(HealthData.Incentive("A free drink", "Walk 8,000 steps today."), false, HealthData.mock().appearance)
}

@Preview
@Composable
internal fun PreviewIncentiveViewDisableButton() {
    // The same mock reward as the first preview, still locked: a dimmed card with a disabled
    // button.
    IncentiveView(HealthData.mock().incentive!!, false, HealthData.mock().appearance)
}

@Preview
@Composable
internal fun PreviewIncentiveContentEmpty() {
    // Only a button: the title and body are left at their defaults.
    IncentiveView(HealthData.Incentive(buttonText = "Get the coupon", link = previewLink), true, HealthData.mock().appearance)
}

@Preview
@Composable
internal fun PreviewIncentiveContentBodyEmpty() {
    IncentiveView(HealthData.Incentive("A free drink"), true, HealthData.mock().appearance)
}

@Preview
@Composable
internal fun PreviewIncentiveContentBodyEmptyWithButton() {
    IncentiveView(HealthData.Incentive("A free drink", buttonText = "Get the coupon", link = previewLink), true, HealthData.mock().appearance)
}

@Preview
@Composable
internal fun PreviewIncentiveTitleEmpty() {
    IncentiveView(HealthData.Incentive(body = "Walk 8,000 steps today.", buttonText = "Get the coupon", link = previewLink), true, HealthData.mock().appearance)
}
