/*
 * Draws one axis label of the step graph in a fixed style: 11 sp, light weight, grey, with a 16.5
 * sp line height. The 4 dp end padding follows the caller's modifier, so it sits inside the size
 * and place the caller sets.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A step count of the graph's axis, beside its gridline. */
@Composable
fun LeftLabel(modifier: Modifier, text: String) = Text(
    text = text,
    modifier = modifier.padding(end = 4.dp),
    fontSize = 11.sp,
    fontWeight = FontWeight.W300,
    color = Color(0xFF666666),
    lineHeight = 16.5.sp,
)

@Preview
@Composable
internal fun LeftLabelPreview() {
    LeftLabel(Modifier, "12,000")
}
