/*
 * Turns the list section of the design settings into Compose colors once, at construction:
 * background, body text reused as the icon tint, and divider. The settings object is not kept, so
 * new settings need a new instance.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.ui.graphics.Color
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

/**
 * Foundationで用いるコンポーネント向けのカラーコード
 * MaterialTheme.colorsの色ではなく
 * カスタムの色として追加
 */
class YappliColors(applicationDesignSettings: ApplicationDesignSettings) {
    val listCellBackground = Color(applicationDesignSettings.list.backgroundColor)
    val listCellIcon = Color(applicationDesignSettings.list.bodyTextColor)
    val listDividerColor = Color(applicationDesignSettings.list.dividerColor)
}
