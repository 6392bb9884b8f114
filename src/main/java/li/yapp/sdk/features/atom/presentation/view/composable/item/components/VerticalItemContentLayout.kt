/*
 * Lays out an item's image above or below its text. As in the horizontal layout, an outer
 * DisclosureRow can put the mark after the whole column and an inner one can put it right after
 * the text line. Here the inner row wraps only the text, so a TextContents mark stands beside the
 * text line and not beside the image. The previews cover each pairing of image Top or Bottom with
 * the three mark positions.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance.Position
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomNoImage

/** An item's image above or below its text, [verticalSpacing] apart, with its disclosure mark [horizontalSpacing] after the item or the text. */
@Composable
@JvmName("_access\$Contents_nSlTg7c")
internal fun Contents(
    modifier: Modifier,
    imagePosition: VerticalItemImagePosition,
    disclosureIndicator: DisclosureIndicatorAppearance,
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
) {
    DisclosureRow(modifier, disclosureIndicator, Position.Contents, horizontalSpacing) {
        // spacedBy puts verticalSpacing only between children that are present: image and text get
        // one gap, and with no image there is none.
        Column(verticalArrangement = Arrangement.spacedBy(verticalSpacing)) {
            // Top and Bottom are tested separately; the text line is always drawn between the two
            // checks.
            if (imagePosition == VerticalItemImagePosition.Top) imageContent()
            DisclosureRow(Modifier, disclosureIndicator, Position.TextContents, horizontalSpacing) { textContent() }
            if (imagePosition == VerticalItemImagePosition.Bottom) imageContent()
        }
    }
}

/**
 * A 16:9 light-grey AtomNoImage drawn as the previews' image; the accessory preview also uses it
 * as its content.
 */
@Composable
@JvmName("_access\$SampleImage")
internal fun VerticalSampleImage() = AtomNoImage(color = Color.LightGray, aspectRatio = Ratio(16f, 9f))

@Composable
@JvmName("_access\$SampleText_i1RSzL4")
internal fun VerticalSampleText(paddingHorizontal: Dp, paddingVertical: Dp) = PreviewText(paddingHorizontal, paddingVertical)

/**
 * Uses the same values as the horizontal previews, but here verticalSpacing separates image and
 * text and horizontalSpacing only comes before the mark.
 */
@Composable
private fun VerticalPreview(imagePosition: VerticalItemImagePosition, indicator: Position) = Contents(
    Modifier, imagePosition, DisclosureIndicatorAppearance(indicator, android.graphics.Color.GRAY), 8.dp, 8.dp,
    { VerticalSampleImage() }, { VerticalSampleText(12.dp, 4.dp) },
)

@Preview
@Composable
@JvmName("_access\$Preview_ImageTop_DisclosureIndicatorNone")
internal fun PreviewImageTopNone() = VerticalPreview(VerticalItemImagePosition.Top, Position.None)

/**
 * The mark goes after the whole column, centred on the column's height.
 */
@Preview
@Composable
@JvmName("_access\$Preview_ImageTop_DisclosureIndicatorContents")
internal fun PreviewImageTopContents() = VerticalPreview(VerticalItemImagePosition.Top, Position.Contents)

/**
 * The mark goes beside the text line only, centred on that line's height.
 */
@Preview
@Composable
@JvmName("_access\$Preview_ImageTop_DisclosureIndicatorTextContents")
internal fun PreviewImageTopTextContents() = VerticalPreview(VerticalItemImagePosition.Top, Position.TextContents)

@Preview
@Composable
@JvmName("_access\$Preview_ImageBottom_DisclosureIndicatorNone")
internal fun PreviewImageBottomNone() = VerticalPreview(VerticalItemImagePosition.Bottom, Position.None)

@Preview
@Composable
@JvmName("_access\$Preview_ImageBottom_DisclosureIndicatorContents")
internal fun PreviewImageBottomContents() = VerticalPreview(VerticalItemImagePosition.Bottom, Position.Contents)

@Preview
@Composable
@JvmName("_access\$Preview_ImageBottom_DisclosureIndicatorTextContents")
internal fun PreviewImageBottomTextContents() = VerticalPreview(VerticalItemImagePosition.Bottom, Position.TextContents)
