/*
 * Draws the rounded box that atom spaces and labels share. A modifier chain paints the margin,
 * shadow, colour, clip and border; after that come the optional background image and the padded
 * content.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/** A block's box: [margin] outside, then its shadow, background (colour, then image), border and [padding]. */
@Composable
fun AtomContainer(
    modifier: Modifier,
    background: Background,
    alignment: VerticalAlignment,
    border: Border,
    margin: RectDp,
    padding: RectDp,
    cornerRadius: Dp,
    elevation: Dp,
    content: @Composable () -> Unit,
) {
    // A single shape serves shadow, fill, clip and border, so all four follow the same corners; a
    // radius of 0 gives square corners.
    val shape = RoundedCornerShape(cornerRadius.composeDp)
    // The order matters. The margin padding comes first, so the shadow and fill stay inside it.
    // The clip follows the fill, so the image and content are cut to the corners. The stroke width
    // comes from the border's top width and is applied on all four sides.
    Box(
        modifier = modifier
            .padding(margin)
            .shadow(elevation.composeDp, shape)
            .background(Color(background.color), shape)
            .clip(shape)
            .border(border.width.top.composeDp, Color(border.color), shape),
        contentAlignment = alignment.composeAlignment,
    ) {
        // An image is loaded only when its uri is set. It covers the whole box, cropped, above the
        // colour and below the content, and does not change the box's size.
        if (background.uri != Uri.EMPTY) {
            AsyncImage(model = background.uri, contentDescription = null, modifier = Modifier.matchParentSize(), contentScale = ContentScale.Crop)
        }
        // The alignment applies to this padded box, so the padding holds on every side.
        Box(Modifier.padding(padding)) { content() }
    }
}
