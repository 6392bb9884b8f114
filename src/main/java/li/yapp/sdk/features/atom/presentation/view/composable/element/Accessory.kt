/*
 * Draws an accessory label. Its appearance goes to AtomContainer for the box and to AtomText for
 * the text. A preview shows one sample label.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.graphics.Color
import android.net.Uri
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.domain.entity.element.Accessory as AccessoryEntity

/** A label beside an item: its text in its box, of its appearance's size. */
@Composable
fun Accessory(modifier: Modifier, accessory: AccessoryEntity<*>) {
    // Every box value comes from the appearance; only the string comes from the accessory itself.
    val appearance = accessory.appearance
    AtomContainer(
        modifier = modifier,
        background = appearance.background,
        alignment = appearance.verticalAlignment,
        border = appearance.border,
        margin = appearance.margin,
        padding = appearance.padding,
        cornerRadius = appearance.cornerRadius,
        elevation = appearance.elevation,
    ) {
        // The text gets a fixed size, so the label measures size plus padding plus margin whatever
        // its string is. With no padding or margin, a 60 by 24 dp size gives a 60 by 24 dp label.
        AtomText(appearance.text, accessory.text, Modifier.size(appearance.size.width.composeDp, appearance.size.height.composeDp))
    }
}

/**
 * A grey label reading NEW, 60 by 24 dp, with a one dp black border on every side.
 */
@Preview
@Composable
@JvmName("_access\$PreviewAccessory")
internal fun PreviewAccessory() {
    Accessory(
        Modifier,
        AccessoryEntity(
            AccessoryAppearance(
                AccessoryAppearance.Position.Outer.TopLeft, SizeDp(60.dp, 24.dp), RectDp.EMPTY, RectDp.EMPTY,
                Background(Color.LTGRAY, Uri.EMPTY), Border(Color.BLACK, RectDp(1.dp, 1.dp, 1.dp, 1.dp)), 4.dp, 0.dp,
                Text(Font(Color.BLACK, 10.sp, 0), 1, Text.Align.CENTER), VerticalAlignment.Center,
            ),
            "NEW",
        ),
    )
}
