/*
 * Overlays accessories on the corners of any content. The content is drawn first inside one Box
 * and each accessory after it, so accessories paint above the content and later ones above earlier
 * ones. Each Inner position maps to a corner alignment, whose Start and End swap in right-to-left
 * layouts. The preview puts a badge in every corner of the vertical sample image.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.Accessory as AccessoryElement

/** The content with accessories laid over its corners. */
@Composable
fun InnerAccessoryContainer(
    modifier: Modifier,
    accessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier) {
        content()
        // An empty list leaves only the content; two accessories at one corner overlap, with the
        // later one on top.
        accessories.forEach { accessory ->
            val alignment = when (accessory.appearance.position) {
                AccessoryAppearance.Position.Inner.TopLeft -> Alignment.TopStart
                AccessoryAppearance.Position.Inner.TopRight -> Alignment.TopEnd
                AccessoryAppearance.Position.Inner.BottomLeft -> Alignment.BottomStart
                AccessoryAppearance.Position.Inner.BottomRight -> Alignment.BottomEnd
            }
            // AccessoryElement is the composable imported under an alias, distinct from the
            // Accessory entity in the list.
            AccessoryElement(Modifier.align(alignment), accessory)
        }
    }
}

@Preview
@Composable
@JvmName("_access\$PreviewInnerAccessoryContainer")
internal fun PreviewInnerAccessoryContainer() {
    // One accessory per Inner entry, labelled with its position's name and sized 48x20dp.
    val accessories = AccessoryAppearance.Position.Inner.entries.map { position ->
        Accessory(
            AccessoryAppearance(
                position, SizeDp(48.dp, 20.dp), RectDp(4.dp, 4.dp, 4.dp, 4.dp), RectDp.EMPTY,
                Background(0xFFFFCC00.toInt(), Uri.EMPTY), Border(0, RectDp.EMPTY), 4.dp, 0.dp,
                Text(Font(0xFF000000.toInt(), Sp(10f), 1), 1, Text.Align.CENTER), VerticalAlignment.Center,
            ),
            position.name,
        )
    }
    // The content comes from the vertical layout's preview helpers, so both previews share one
    // sample image.
    InnerAccessoryContainer(Modifier, accessories) { VerticalSampleImage() }
}
