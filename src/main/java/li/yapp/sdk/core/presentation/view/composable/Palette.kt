/*
 * Colours as ARGB words: the top byte is alpha, so 0xFF is opaque and 0x99 is 153 of 255, or 60%.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.ui.graphics.Color

// The fixed colours of the shared parts (close buttons, error screen): light and dark at an opacity.
val light100 = Color(0xFFFFFFFF)
val dark60 = Color(0x99000000)
val dark100 = Color(0xFF000000)
