/*
 * Composition local for YappliColors; readers with no provider above them get colors built from
 * the default design settings.
 */
@file:JvmName("YappliColorsKt")

package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.runtime.compositionLocalOf
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

val LocalYappliColors = compositionLocalOf {
    YappliColors(ApplicationDesignSettings.default)
}
