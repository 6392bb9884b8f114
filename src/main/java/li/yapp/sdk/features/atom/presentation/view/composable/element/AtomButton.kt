/*
 * Draws a clickable row made of an optional left icon, optional text and an optional right icon,
 * all in one text style. Icon sizes and tints each image from the font. The previews show text
 * alone, each icon side, and an icon alone.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.graphics.Color
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.atom.preview.AtomButtonIconOnlyPreviewClick
import app.atom.preview.AtomButtonLeftIconPreviewClick
import app.atom.preview.AtomButtonRightIconPreviewClick
import app.atom.preview.AtomButtonTextOnlyPreviewClick
import coil.compose.AsyncImage
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/** A button: [text] (none: icons only) between the icons of [leftIcon] and [rightIcon] (Uri.EMPTY: none), in [style]. */
@Composable
fun AtomButton(
    modifier: Modifier,
    text: String,
    style: Text,
    leftIcon: Uri,
    rightIcon: Uri,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the 8 dp padding is part of the touch area. The 4 dp gaps
    // appear only between parts that are present: both icons and text give two gaps, and one icon
    // alone gives none.
    Row(
        modifier.clickable(onClick = onClick).padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Uri.EMPTY, or an empty text, is the only way to drop a part; any other uri is loaded as
        // an icon.
        if (leftIcon != Uri.EMPTY) Icon(font = style.font, uri = leftIcon)
        if (text.isNotEmpty()) AtomText(style, text)
        if (rightIcon != Uri.EMPTY) Icon(font = style.font, uri = rightIcon)
    }
}

/** The image of [uri] as tall as the text of [font], in its colour. */
@Composable
@JvmName("_access\$Icon")
internal fun Icon(modifier: Modifier = Modifier, font: Font, uri: Uri) {
    // The font's size number is reused as dp for a square image, so 16 sp text gives a 16 by 16 dp
    // icon. The tint paints the image in the font colour.
    AsyncImage(
        model = uri,
        contentDescription = null,
        modifier = modifier.size(font.size.value.dp),
        colorFilter = ColorFilter.tint(androidx.compose.ui.graphics.Color(font.color)),
    )
}

private val previewStyle = Text(Font(Color.BLUE, Sp(16f), 1), 1, Text.Align.CENTER)

/** A no-op preview action of the compiled previews (untyped Function0) as the button takes it. */
@Suppress("UNCHECKED_CAST")
internal fun Function0<*>.asAction() = this as () -> Unit

@Composable
private fun previewIcon(): Uri = Uri.parse("android.resource://${LocalContext.current.packageName}/${R.drawable.ic_atom_no_image}")

@Preview
@Composable
@JvmName("_access\$PreviewTextOnly")
internal fun PreviewTextOnly() = AtomButton(Modifier, "See all", previewStyle, Uri.EMPTY, Uri.EMPTY, AtomButtonTextOnlyPreviewClick.INSTANCE.asAction())

@Preview
@Composable
@JvmName("_access\$PreviewWithLeftIcon")
internal fun PreviewWithLeftIcon() = AtomButton(Modifier, "See all", previewStyle, previewIcon(), Uri.EMPTY, AtomButtonLeftIconPreviewClick.INSTANCE.asAction())

@Preview
@Composable
@JvmName("_access\$PreviewWithRightIcon")
internal fun PreviewWithRightIcon() = AtomButton(Modifier, "See all", previewStyle, Uri.EMPTY, previewIcon(), AtomButtonRightIconPreviewClick.INSTANCE.asAction())

/**
 * An empty text with only a left icon shows that icon alone, with no gap beside it.
 */
@Preview
@Composable
@JvmName("_access\$PreviewIconOnly")
internal fun PreviewIconOnly() = AtomButton(Modifier, "", previewStyle, previewIcon(), Uri.EMPTY, AtomButtonIconOnlyPreviewClick.INSTANCE.asAction())
