/*
 * Provides three public outlined text buttons that differ only in their fixed height. Each one
 * turns its nullable color arguments into concrete defaults and hands off to one private builder.
 * The builder wraps OutlinedButton, lays out an optional leading icon and the caller's text in a
 * padded row, and derives its disabled colors from the background color. Two wrappers that take
 * floats convert plain numbers to dp and sp before calling the large and small variants. Three
 * preview functions render sample states.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R

/**
 * Large variant, fixed at 56 dp tall. A null textColor becomes Color.Unspecified, so Text falls
 * back to the ambient content color; null background and border colors become Color.Transparent.
 */
@Composable
fun LargeTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color? = null,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconTint: Color? = null,
    backgroundColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 0.dp,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Bold,
    onClick: () -> Unit
) {
    // The height is appended after the caller's modifier, so a height the caller already set sits
    // earlier in the chain and takes precedence over 56 dp.
    BasicTextButton(
        modifier = modifier.height(56.dp),
        content = {
            Text(
                text,
                color = textColor ?: Color.Unspecified,
                fontSize = fontSize,
                fontWeight = fontWeight
            )
        },
        icon = icon,
        iconTint = iconTint,
        enabled = enabled,
        backgroundColor = backgroundColor ?: Color.Transparent,
        borderColor = borderColor ?: Color.Transparent,
        borderWidth = borderWidth,
        onClick = onClick
    )
}

/**
 * Medium variant, identical to the large one except for its 48 dp height.
 */
@Composable
fun MediumTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color? = null,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconTint: Color? = null,
    backgroundColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 0.dp,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Bold,
    onClick: () -> Unit
) {
    BasicTextButton(
        modifier = modifier.height(48.dp),
        content = {
            Text(
                text,
                color = textColor ?: Color.Unspecified,
                fontSize = fontSize,
                fontWeight = fontWeight
            )
        },
        icon = icon,
        iconTint = iconTint,
        enabled = enabled,
        backgroundColor = backgroundColor ?: Color.Transparent,
        borderColor = borderColor ?: Color.Transparent,
        borderWidth = borderWidth,
        onClick = onClick
    )
}

/**
 * Small variant at 44 dp. The float wrappers call this and the large variant by position, and four
 * parameters share the type Color?, so reordering them would still compile but pass the wrong
 * colors.
 */
@Composable
fun SmallTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color? = null,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconTint: Color? = null,
    backgroundColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 0.dp,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Bold,
    onClick: () -> Unit
) {
    BasicTextButton(
        modifier = modifier.height(44.dp),
        content = {
            Text(
                text,
                color = textColor ?: Color.Unspecified,
                fontSize = fontSize,
                fontWeight = fontWeight
            )
        },
        icon = icon,
        iconTint = iconTint,
        enabled = enabled,
        backgroundColor = backgroundColor ?: Color.Transparent,
        borderColor = borderColor ?: Color.Transparent,
        borderWidth = borderWidth,
        onClick = onClick
    )
}

/** LargeTextButton in the form decompiled Java calls it: the border width in dp and the font size in sp as plain numbers. */
@Composable
@JvmName("LargeTextButton_QG9pRTs")
fun LargeTextButton_QG9pRTs(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color? = null,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconTint: Color? = null,
    backgroundColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Float = 0f,
    fontSize: Float = 14f,
    fontWeight: FontWeight = FontWeight.Bold,
    onClick: () -> Unit
) = LargeTextButton(modifier, text, textColor, enabled, icon, iconTint, backgroundColor, borderColor, borderWidth.dp, fontSize.sp, fontWeight, onClick)

/** SmallTextButton in the form decompiled Java calls it: the border width in dp and the font size in sp as plain numbers. */
@Composable
@JvmName("SmallTextButton_QG9pRTs")
fun SmallTextButton_QG9pRTs(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color? = null,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconTint: Color? = null,
    backgroundColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Float = 0f,
    fontSize: Float = 14f,
    fontWeight: FontWeight = FontWeight.Bold,
    onClick: () -> Unit
) = SmallTextButton(modifier, text, textColor, enabled, icon, iconTint, backgroundColor, borderColor, borderWidth.dp, fontSize.sp, fontWeight, onClick)

// Outlined button with an optional leading icon; disabled content is the background color at 40% alpha.
@Composable
private fun BasicTextButton(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
    icon: Painter? = null,
    iconTint: Color? = null,
    enabled: Boolean = true,
    backgroundColor: Color = Color.Transparent,
    borderColor: Color = Color.Transparent,
    borderWidth: Dp = 0.dp,
    onClick: () -> Unit
) {
    // The background stays the same whether or not the button is enabled, so a disabled button
    // differs only in its content color and in ignoring clicks. The interaction source is
    // remembered per call site, so press state survives recomposition. The border color defaults
    // to transparent, so the stroke stays invisible unless a color is passed; a width of 0 dp is
    // Compose's hairline, drawn one pixel wide.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = remember { MutableInteractionSource() },
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(width = borderWidth, brush = SolidColor(value = borderColor)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = Color.Transparent,
            disabledBackgroundColor = backgroundColor,
            disabledContentColor = backgroundColor.copy(alpha = 0.4f)
        )
    ) {
        // The 24 dp side padding is added inside OutlinedButton's own content padding. The row
        // centers the icon and text vertically within the height that the variant sets.
        Row(
            modifier = Modifier.padding(start = 24.dp, end = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without an icon, only the content is laid out; with one, the icon comes before the
            // content, separated by 8 dp of end padding.
            icon?.let {
                Box(modifier = Modifier.padding(end = 8.dp).semantics { }) {
                    // A null contentDescription leaves the icon decorative for accessibility. A
                    // null iconTint becomes Color.Unspecified, which draws the painter in its own
                    // colors, untinted.
                    Icon(
                        painter = it,
                        contentDescription = null,
                        tint = iconTint ?: Color.Unspecified
                    )
                }
            }
            // Content runs in RowScope, so a caller's composables could use weight or align; the
            // variants pass only a single Text.
            content()
        }
    }
}

@Preview
@Composable
internal fun TestLargeTextButtonWithIcon() {
    // Enabled large button with an icon and a red background. No border color is given, so the
    // stroke stays transparent.
    LargeTextButton(
        modifier = Modifier,
        text = "hoge",
        textColor = Color.Gray,
        icon = painterResource(id = R.drawable.ic_arrow_right),
        backgroundColor = Color.Red,
        onClick = {}
    )
}

@Preview
@Composable
internal fun TestMediumTextButtonWithIcon() {
    // Exercises the disabled path: the ambient content color becomes the red background at 40%
    // alpha, though the explicit gray text and the cyan tint override it. A 1 dp magenta border
    // frames the button.
    MediumTextButton(
        modifier = Modifier,
        text = "hogehoge",
        textColor = Color.Gray,
        enabled = false,
        icon = painterResource(id = R.drawable.ic_walk),
        iconTint = Color.Cyan,
        backgroundColor = Color.Red,
        borderColor = Color.Magenta,
        borderWidth = 1.dp,
        onClick = {}
    )
}

@Preview
@Composable
internal fun TextSmallTextButton() {
    // Small button without an icon, constrained to 200 dp wide. alpha(1f) leaves drawing
    // unchanged, and the 5 dp green border shows the stroke at a clearly visible width.
    SmallTextButton(
        modifier = Modifier.width(200.dp).alpha(1f),
        text = "hoge",
        textColor = Color.Red,
        backgroundColor = Color.Yellow,
        borderColor = Color.Green,
        borderWidth = 5.dp,
        onClick = {}
    )
}
