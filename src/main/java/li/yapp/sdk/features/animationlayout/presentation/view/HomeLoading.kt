package li.yapp.sdk.features.animationlayout.presentation.view

import androidx.compose.runtime.Composable
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

/** The app's theme, as the home screen names it. */
@Composable
internal fun YLTheme(content: @Composable () -> Unit) = YappliTheme(content = content)

/** The full-screen loading indicator the home screen shows until its layout loads. */
@Composable
internal fun YLNowLoading() = LoadingScreen(LoadingScreenType.FullScreen)
