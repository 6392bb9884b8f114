/*
 * Draws a full-screen loading overlay: a box fills the available space with black at 40% opacity
 * and centers a white Lottie indicator. Only the indicator's size depends on the given
 * LoadingScreenType, and the preview renders the FullScreen type.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.airbnb.lottie.compose.LottieCompositionSpec

import li.yapp.sdk.R

/**
 * 全画面ローディング表示用Composable部品
 *
 * @param type ローディングの種類
 */
@Composable
fun LoadingScreen(type: LoadingScreenType) {
    // The translucent layer dims whatever lies beneath it but leaves it visible.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f)),
        contentAlignment = Alignment.Center
    ) {
        // The animation always comes from the same raw resource, whatever the type.
        LoadingIndicator(
            spec          = LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
            color         = Color.White,
            indicatorSize = type.indicatorSize
        )
    }
}

/**
 * プレビュー
 */
@Preview(showBackground = true)
@Composable
internal fun Preview() {
    LoadingScreen(
        type = LoadingScreenType.FullScreen
    )
}
