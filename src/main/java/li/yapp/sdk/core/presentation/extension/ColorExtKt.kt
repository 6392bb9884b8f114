/*
 * Compose color helpers: one flattens a translucent color onto white, the other parses color
 * strings.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.compose.ui.graphics.Color

/**
 * 白を背景としてアルファブレンドした不透明なカラーを返す
 */
internal fun Color.alphaBlending(alpha: Float): Color {
    // Each channel becomes (1 − alpha) + channel × alpha. For example, red 0.2 at alpha 0.5 gives
    // 0.6, and alpha 0 gives white.
    return this.copy(
        red = 1.0f * (1 - alpha) + red * alpha,
        green = 1.0f * (1 - alpha) + green * alpha,
        blue = 1.0f * (1 - alpha) + blue * alpha,
        alpha = 1.0f
    )
}

/**
 * カラーコードをParse
 */
internal fun Color.Companion.parse(color: String): Color {
    // parseColor throws IllegalArgumentException for strings it cannot parse.
    return Color(android.graphics.Color.parseColor(color))
}
