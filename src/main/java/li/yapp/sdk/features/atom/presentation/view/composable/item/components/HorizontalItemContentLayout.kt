/*
 * Lays out an item's image beside its text. The outer DisclosureRow holds the padded
 * image-and-text row and can put the mark after the whole item. The text sits in an inner
 * DisclosureRow that can put the mark right after the text, so Position.Contents and TextContents
 * choose between the two and None shows neither. The previews render each pairing of image side
 * and mark position.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance.Position
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomNoImage

/** An item's image before or after its text, [horizontalSpacing] apart, with its disclosure mark after the item or the text; [verticalSpacing] pads the row. */
@Composable
internal fun Contents(
    modifier: Modifier,
    imagePosition: HorizontalItemImagePosition,
    disclosureIndicator: DisclosureIndicatorAppearance,
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
) {
    DisclosureRow(modifier, disclosureIndicator, Position.Contents, horizontalSpacing) {
        // The vertical padding is inside the outer row, so that row's mark is centred on the
        // padded height; horizontalSpacing serves both between image and text and before either
        // mark.
        Row(Modifier.padding(vertical = verticalSpacing), horizontalArrangement = Arrangement.spacedBy(horizontalSpacing)) {
            // Weights 1 and 2 split the width the gap leaves: a 308dp row with one 8dp gap gives
            // the image 100dp and the text 200dp.
            if (imagePosition == HorizontalItemImagePosition.Start) Box(Modifier.weight(1f)) { imageContent() }
            // With TextContents the mark and its gap come out of the text's two-thirds share, not
            // the image's.
            DisclosureRow(Modifier.weight(2f), disclosureIndicator, Position.TextContents, horizontalSpacing) { textContent() }
            if (imagePosition == HorizontalItemImagePosition.End) Box(Modifier.weight(1f)) { imageContent() }
        }
    }
}

/**
 * A square (1:1) light-grey AtomNoImage drawn as the previews' image.
 */
@Composable
@JvmName("_access\$SampleImage")
internal fun HorizontalSampleImage() = AtomNoImage(color = Color.LightGray, aspectRatio = Ratio(1f, 1f))

@Composable
@JvmName("_access\$SampleText_i1RSzL4")
internal fun HorizontalSampleText(paddingHorizontal: Dp, paddingVertical: Dp) = PreviewText(paddingHorizontal, paddingVertical)

/**
 * One preview: a grey mark, 8dp for both spacings, and sample text padded 12dp across and 4dp up
 * and down.
 */
@Composable
private fun HorizontalPreview(imagePosition: HorizontalItemImagePosition, indicator: Position) = Contents(
    Modifier, imagePosition, DisclosureIndicatorAppearance(indicator, android.graphics.Color.GRAY), 8.dp, 8.dp,
    { HorizontalSampleImage() }, { HorizontalSampleText(12.dp, 4.dp) },
)

/**
 * The six previews pair image Start or End with mark None, Contents or TextContents.
 */
@Preview
@Composable
@JvmName("_access\$Preview_ImageStart_DisclosureIndicatorNone")
internal fun PreviewHorizontalImageStartNone() = HorizontalPreview(HorizontalItemImagePosition.Start, Position.None)

@Preview
@Composable
@JvmName("_access\$Preview_ImageStart_DisclosureIndicatorContents")
internal fun PreviewHorizontalImageStartContents() = HorizontalPreview(HorizontalItemImagePosition.Start, Position.Contents)

@Preview
@Composable
@JvmName("_access\$Preview_ImageStart_DisclosureIndicatorTextContents")
internal fun PreviewHorizontalImageStartTextContents() = HorizontalPreview(HorizontalItemImagePosition.Start, Position.TextContents)

@Preview
@Composable
@JvmName("_access\$Preview_ImageEnd_DisclosureIndicatorNone")
internal fun PreviewHorizontalImageEndNone() = HorizontalPreview(HorizontalItemImagePosition.End, Position.None)

@Preview
@Composable
@JvmName("_access\$Preview_ImageEnd_DisclosureIndicatorContents")
internal fun PreviewHorizontalImageEndContents() = HorizontalPreview(HorizontalItemImagePosition.End, Position.Contents)

@Preview
@Composable
@JvmName("_access\$Preview_ImageEnd_DisclosureIndicatorTextContents")
internal fun PreviewHorizontalImageEndTextContents() = HorizontalPreview(HorizontalItemImagePosition.End, Position.TextContents)
