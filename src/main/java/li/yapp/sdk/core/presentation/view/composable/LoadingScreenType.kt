/*
 * Ties where a loading screen shows to its indicator's size: 64 dp full screen, 48 dp on a screen
 * with a navigation bar.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Where a loading screen shows, which sets the size of its indicator. */
enum class LoadingScreenType(val indicatorSize: Dp) {
    FullScreen(64.dp),
    ScreenWithNavigationBar(48.dp),
}
