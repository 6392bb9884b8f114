/*
 * Shows a point card error message as centered 16 sp text inside an atom container. The container
 * takes its background, border, margin, corner radius and elevation from the error item itself.
 * The background image URI is replaced with Uri.EMPTY, and the padding is fixed instead of coming
 * from the item. The preview renders one sample error item.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.net.Uri

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

@Composable
fun PointCardError(
    modifier: Modifier,
    blueprint: PointCardBlockViewBlueprint.Item.Error,
) {
    // Copying the background with an empty URI keeps its other fields but drops any image. The
    // fixed padding passes 12 dp as the first and third values and 60 dp as the second and fourth.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background.copy(uri = Uri.EMPTY),
        alignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = RectDp(12.dp, 60.dp, 12.dp, 60.dp),
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
    ) {
        // textColor is an Int passed to Color(Int), which reads it as packed ARGB. fillMaxWidth is
        // needed so that the centered alignment spans the whole container.
        Text(
            text = blueprint.message,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            color = Color(blueprint.textColor),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    PointCardError(
        Modifier,
        PointCardBlockViewBlueprint.Item.Error(
            Background(-16776961, Uri.EMPTY),
            Border(-65536, RectDp(10.dp, 10.dp, 10.dp, 10.dp)),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            20.dp,
            10.dp,
            -1,
            "\u30a8\u30e9\u30fc\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u3053\u3053\u306b\u8868\u793a\u3057\u307e\u3059\u3002",
        ),
    )
}
