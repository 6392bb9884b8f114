/*
 * Draws a point card placeholder as a full-width rounded block filled with a resource color. Its
 * height follows a 1.6 width-to-height ratio, so a block 320 dp wide is 200 dp tall.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import li.yapp.sdk.R

@Composable
fun PointCardLoading(
    modifier: Modifier,
) {
    Spacer(
        modifier
            .fillMaxWidth()
            .aspectRatio(1.6f)
            .background(
                color = colorResource(id = R.color.atom_point_card_placeholder_color),
                shape = RoundedCornerShape(8.dp),
            ),
    )
}
