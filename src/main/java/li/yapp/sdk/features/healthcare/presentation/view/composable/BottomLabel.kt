/*
 * Draws a small, light-weight grey caption with 4dp of space above it, added after whatever the
 * caller's modifier already holds.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BottomLabel(
    modifier: Modifier,
    text: String
) = Text(
    text = text,
    modifier = modifier.padding(top = 4.dp),
    fontSize = 11.sp,
    fontWeight = FontWeight.W300,
    color = Color(0xFF666666),
    lineHeight = 16.5.sp,
)
