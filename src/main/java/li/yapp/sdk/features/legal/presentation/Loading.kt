/*
 * Shows the shared loading screen in its variant with a navigation bar, and holds nothing of its
 * own.
 */
package li.yapp.sdk.features.legal.presentation

import androidx.compose.runtime.Composable
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType

/** The legal page's loading overlay, shown with the navigation bar. */
@Composable
internal fun Loading() {
    LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
}
