/*
 * Maps a Text style onto a Compose Text; the preview shows a centred sample of up to two lines.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/** [text] in the colour, size, weight, lines and alignment of [style]. */
@Composable
fun AtomText(style: Text, text: String, modifier: Modifier = Modifier) {
    // A weight of 0 is normal and any other value is bold, so 1 and 700 both give bold. A maxLines
    // of 0 means no limit, because Compose Text rejects a limit below one. The size number is read
    // as sp.
    Text(
        text = text,
        modifier = modifier,
        color = Color(style.font.color),
        fontSize = style.font.size.value.sp,
        fontWeight = if (style.font.weight == 0) FontWeight.Normal else FontWeight.Bold,
        maxLines = if (style.maxLines == 0) Int.MAX_VALUE else style.maxLines,
        textAlign = when (style.align) {
            Text.Align.LEFT -> TextAlign.Left
            Text.Align.CENTER -> TextAlign.Center
            Text.Align.RIGHT -> TextAlign.Right
        },
    )
}

@Preview
@Composable
@JvmName("_access\$Preview")
internal fun AtomTextPreview() {
    // The weight of 1 here makes the sample bold.
    AtomText(Text(Font(android.graphics.Color.BLACK, Sp(16f), 1), 2, Text.Align.CENTER), "Spring sale: up to 30% off")
}
