/*
 * Draws a point card accessory text item as styled text inside an atom container. The container's
 * background, border, margin, padding, corner radius and elevation all come from the item's
 * appearance.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText

@Composable
fun AccessoryText(item: PointCardBlockViewBlueprint.AccessoryText) {
    // wrapContentWidth sizes the container to the text instead of stretching it to the available
    // width.
    AtomContainer(
        modifier = Modifier.wrapContentWidth(),
        background = item.appearance.background,
        alignment = VerticalAlignment.Top,
        border = item.appearance.border,
        margin = item.appearance.margin,
        padding = item.appearance.padding,
        cornerRadius = item.appearance.cornerRadius,
        elevation = item.appearance.elevation,
    ) {
        AtomText(
            style = item.appearance.text,
            text = item.text,
        )
    }
}
