/*
 * Composition local for the active design settings; readers with no provider above them get
 * ApplicationDesignSettings.default.
 */
package li.yapp.sdk.core.presentation.view.composable.local

import androidx.compose.runtime.compositionLocalOf
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

val LocalApplicationDesignSettings = compositionLocalOf {
    ApplicationDesignSettings.default
}
