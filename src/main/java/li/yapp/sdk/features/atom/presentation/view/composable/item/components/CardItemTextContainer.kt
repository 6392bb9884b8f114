/*
 * Draws a card whose image sits under a vertical gradient overlay, with text elements placed on
 * top and optional outer accessories around the contents and around the text. The image, the whole
 * card and the text block report their sizes through onSizeChanged into remembered dp states.
 * Those states then adjust the gradient's top or bottom inset and the text area's minimum height
 * on the next composition. As a result, the gradient covers only the band from the aligned text to
 * its edge, and the text aligns within the image height left over after the accessory bands.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

@Composable
fun BoxScope.CardItemTextContainer(
    modifier: Modifier,
    imageUri: Uri,
    imageAppearance: Image,
    textPosition: VerticalAlignment,
    overlayColor: OverlayColor,
    padding: RectDp,
    textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    textElements: @Composable ColumnScope.() -> Unit,
) {
    // Used to turn the pixel sizes reported by onSizeChanged into dp.
    val density = LocalDensity.current

    // All measured heights start at 0dp, so the first frame draws an uninset gradient with no
    // minimum text height; the real values arrive after layout and cause recomposition.
    val imageHeight = remember { mutableStateOf(0.dp) }
    val contentHeight = remember { mutableStateOf(0.dp) }
    val textHeight = remember { mutableStateOf(0.dp) }

    /** 上部アクセサリの高さ（上余白を含む） */
    val topAccessoriesHeight = remember {
        // Tallest top-row accessory counting both vertical margins, e.g. 20dp with margins 4dp and
        // 4dp (28dp) wins over 16dp with no margins; with no top accessories this is 0dp and only
        // padding.top remains.
        val maxHeight = contentsAccessories
            .filter {
                when (it.appearance.position) {
                    AccessoryAppearance.Position.Outer.TopLeft,
                    AccessoryAppearance.Position.Outer.TopCenter,
                    AccessoryAppearance.Position.Outer.TopRight,
                        -> true
                    else
                        -> false
                }
            }
            .maxOfOrNull { accessory ->
                (accessory.appearance.size.height +
                    accessory.appearance.margin.top +
                    accessory.appearance.margin.bottom).composeDp
            }
        mutableStateOf(padding.top.composeDp + (maxHeight ?: 0.dp))
    }
    /** 下部アクセサリの高さ（下余白を含む） */
    val bottomAccessoriesHeight = remember {
        // Same calculation for the bottom row, added to padding.bottom.
        val maxHeight = contentsAccessories
            .filter {
                when (it.appearance.position) {
                    AccessoryAppearance.Position.Outer.BottomLeft,
                    AccessoryAppearance.Position.Outer.BottomCenter,
                    AccessoryAppearance.Position.Outer.BottomRight,
                        -> true
                    else
                        -> false
                }
            }
            .maxOfOrNull { accessory ->
                (accessory.appearance.size.height +
                    accessory.appearance.margin.top +
                    accessory.appearance.margin.bottom).composeDp
            }
        mutableStateOf(padding.bottom.composeDp + (maxHeight ?: 0.dp))
    }

    /** テキストが下揃えのときのグラデーション上余白 */
    val topOffset = remember(
        contentHeight.value,
        bottomAccessoriesHeight.value,
        textHeight.value,
    ) {
        // Only bottom-aligned text pushes the gradient's top edge down; e.g. card 300dp, text
        // 80dp, bottom band 40dp gives 180dp, so the gradient covers the lower 120dp. Negative
        // results clamp to 0dp.
        val offset = when (textPosition) {
            VerticalAlignment.Top,
            VerticalAlignment.Center,
                -> {
                0.dp
            }
            VerticalAlignment.Bottom -> {
                max(contentHeight.value - textHeight.value - bottomAccessoriesHeight.value, 0.dp)
            }
        }
        mutableStateOf(offset)
    }

    /** テキストが上揃えのときのグラデーション下余白 */
    val bottomOffset = remember(
        contentHeight.value,
        topAccessoriesHeight.value,
        textHeight.value,
    ) {
        // Mirror of the top offset: only top-aligned text raises the gradient's bottom edge,
        // leaving it over the top band and the text.
        val offset = when (textPosition) {
            VerticalAlignment.Top -> {
                max(contentHeight.value - textHeight.value - topAccessoriesHeight.value, 0.dp)
            }
            VerticalAlignment.Center,
            VerticalAlignment.Bottom
                -> {
                0.dp
            }
        }
        mutableStateOf(offset)
    }

    /** テキスト領域の最小高さ */
    val textAreaMinHeight = remember(
        imageHeight.value,
        topAccessoriesHeight.value,
        bottomAccessoriesHeight.value,
    ) {
        // Image height minus both accessory bands, e.g. 300dp − 30dp − 40dp = 230dp, clamped at
        // 0dp, so the text can align inside the part of the image not used by the accessory rows.
        mutableStateOf(
            max(
                imageHeight.value - topAccessoriesHeight.value - bottomAccessoriesHeight.value,
                0.dp
            )
        )
    }

    // Children stack in order: image, then gradient, then text, so the text is drawn on top.
    Box(modifier = modifier) {
        /** 画像 */
        AtomImage(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .onSizeChanged {
                    // Feeds textAreaMinHeight.
                    imageHeight.value = with(density) { it.height.toDp() }
                },
            uri = imageUri,
            appearance = imageAppearance,
            RectDp.EMPTY,
        )
        /** 背景のグラデーション */
        Box(
            modifier = Modifier
                .matchParentSize()
                .onSizeChanged {
                    // Measured before the padding that follows, so contentHeight is the whole card
                    // height, which is the larger of the image and the text column.
                    contentHeight.value = with(density) { it.height.toDp() }
                }
                .padding(
                    top = topOffset.value,
                    bottom = bottomOffset.value
                )
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color(overlayColor.topColor),
                            Color(overlayColor.bottomColor)
                        )
                    )
                )
        )

        /** テキスト */
        OuterAccessoryContainer(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(padding),
            contentsAccessories,
        ) {
            // The minimum height makes this box at least as tall as the free image area, which
            // gives the inner box room to move to its alignment.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .heightIn(min = textAreaMinHeight.value)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .align(textPosition.composeAlignment)
                        .onSizeChanged {
                            // Records the aligned text block's height, including any text
                            // accessories, for the gradient offsets.
                            textHeight.value = with(density) { it.height.toDp() }
                        }
                ) {
                    // The text accessory wrapper is added only when there are text accessories;
                    // otherwise the column is placed directly.
                    if (textAccessories.isNotEmpty()) {
                        OuterAccessoryContainer(
                            Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            textAccessories,
                        ) {
                            Column { textElements() }
                        }
                    } else {
                        Column { textElements() }
                    }
                }
            }
        }
    }
}
