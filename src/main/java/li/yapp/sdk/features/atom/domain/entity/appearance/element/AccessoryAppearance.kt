/*
 * Describes one accessory label: where it sits around or inside its item, its box (size, margin,
 * padding, background, border, corner radius, elevation) and its text. The type parameter ties an
 * appearance to one kind of position, so the type tells Inner labels from Outer ones.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.element

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/** How a small label beside an item looks, and where it sits. */
data class AccessoryAppearance<P : AccessoryAppearance.Position>(
    val position: P,
    val size: SizeDp,
    val margin: RectDp,
    val padding: RectDp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val elevation: Dp,
    val text: Text,
    val verticalAlignment: VerticalAlignment,
) {
    sealed interface Position {
        /** In a corner of the item. */
        enum class Inner : Position { TopLeft, TopRight, BottomLeft, BottomRight }

        /** Around the item, clockwise from its top-left corner. */
        enum class Outer : Position {
            /**
             * Twelve spots, three on each side; the first word names the side and the second word
             * names where along it.
             */
            TopLeft, TopCenter, TopRight, RightTop, RightCenter, RightBottom,
            BottomRight, BottomCenter, BottomLeft, LeftBottom, LeftCenter, LeftTop,
        }
    }
}
