package li.yapp.sdk.features.notification.presentaion.view

import androidx.compose.runtime.Composable
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType

/**
 * Loading content of the notification screen, shown with the navigation bar.
 */
object LoadingScreenContent {

    /**
     * Operator invoke lets callers write LoadingScreenContent() as if calling a composable
     * function.
     */
    @Composable
    operator fun invoke() {
        LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
    }
}
