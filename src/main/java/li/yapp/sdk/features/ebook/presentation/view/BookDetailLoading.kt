package li.yapp.sdk.features.ebook.presentation.view

import androidx.compose.runtime.Composable
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

/** The app's theme, by the name the book detail calls it. */
@Composable
internal fun YappTheme(content: @Composable () -> Unit) = YappliTheme(content = content)

/** The book detail's loading view: the full-screen loading indicator. */
@Composable
internal fun YappProgressView() = LoadingScreen(LoadingScreenType.FullScreen)
