/*
 * Shared pieces of both item layouts. DisclosureRow lets its content fill the row and adds the
 * mark only when the appearance's position equals the caller's. Each layout calls it twice, once
 * for the item and once for the text, so a position selects one of the two. PreviewText is the
 * previews' sample caption.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance

/** [content], and after it the disclosure mark when [indicator] stands [at] this place. */
@Composable
internal fun DisclosureRow(
    modifier: Modifier,
    indicator: DisclosureIndicatorAppearance,
    at: DisclosureIndicatorAppearance.Position,
    spacing: Dp,
    content: @Composable () -> Unit,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) lets the content take what the mark leaves, which pushes the mark to the end
        // edge; with no mark the content takes the whole row.
        Box(Modifier.weight(1f)) { content() }
        if (indicator.position == at) Text("\u203A", color = Color(indicator.color), fontSize = 24.sp)
    }
}

/** The sample item text of the layouts' previews. */
@Composable
internal fun PreviewText(paddingHorizontal: Dp, paddingVertical: Dp) {
    Text("Spring sale: up to 30% off on fresh fruit", Modifier.padding(paddingHorizontal, paddingVertical))
}
