/*
 * Composition local for YappliTypography; readers with no provider get styles from the default
 * design settings on top of TextStyle.Default, not on the surrounding text style.
 */
@file:JvmName("YappliTypographyKt")

package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.text.TextStyle
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

val LocalYappliTypography = compositionLocalOf { YappliTypography(ApplicationDesignSettings.default, TextStyle.Default) }
