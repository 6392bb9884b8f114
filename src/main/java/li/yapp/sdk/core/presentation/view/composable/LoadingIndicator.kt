/*
 * Draws a looping Lottie loading animation: the composition loads from the spec, its progress
 * animates forever, and a colour override on every layer recolours it, all in a square of the
 * given size. The preview shows the loading-screen raw animation in black at the full-screen
 * indicator size.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import li.yapp.sdk.R
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty

/** The Lottie animation of [spec], looping, every layer tinted with [color], [indicatorSize] square. */
@Composable
fun LoadingIndicator(spec: LottieCompositionSpec, color: Color, indicatorSize: Dp) {
    // The composition is null until loaded from the spec, and LottieAnimation draws nothing for it
    // meanwhile.
    val composition by rememberLottieComposition(spec)
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    // The "**" key path matches layers at any depth, so every layer takes the colour, given as an
    // ARGB int through toArgb.
    val tint = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(LottieProperty.COLOR, color.toArgb(), "**")
    )
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier.size(indicatorSize),
        dynamicProperties = tint
    )
}

// Named "Preview" on the JVM, as its restart lambda calls it; another composable of the package holds the Kotlin name.
@Preview(showBackground = true)
@Composable
@JvmName("Preview")
internal fun LoadingIndicatorPreview() {
    LoadingIndicator(
        spec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
        color = Color.Black,
        indicatorSize = LoadingScreenType.FullScreen.indicatorSize
    )
}
