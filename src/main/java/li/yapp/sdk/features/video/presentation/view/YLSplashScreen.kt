/*
 * Draws a full-size scrim of black at 40% opacity with the localized loading text centred in
 * white; it takes no state, so the caller decides when it shows.
 */
package li.yapp.sdk.features.video.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import li.yapp.sdk.R

/**
 * The video list's loading overlay: the list dimmed, the loading text over it. It stays composed while hidden, so it
 * is a still one: an endless animation there would keep asking for frames the whole time the screen shows.
 */
@Composable
fun YLSplashScreen() {
    // fillMaxSize stretches the scrim over the whole parent, so it covers the list it dims.
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.loading), color = Color.White)
    }
}
