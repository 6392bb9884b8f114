/*
 * Draws the placeholder for a missing image: a full-width box filled with the given color, with
 * its height set by the aspect ratio and the no-image icon centred inside.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.R

@Composable
fun AtomNoImage(
    modifier: Modifier = Modifier,
    color: Color,
    aspectRatio: Ratio
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = color)
            .aspectRatio(aspectRatio.widthRatio),
        contentAlignment = Alignment.Center
    ) {
        // ContentScale.Inside keeps the icon at its own size and shrinks it only when the box is
        // smaller than the icon.
        Image(
            painter = painterResource(id = R.drawable.ic_atom_no_image),
            contentDescription = null,
            contentScale = ContentScale.Inside
        )
    }
}

@Composable
@Preview
private fun Preview() {
    // The preview relies on the default Modifier and shows a light gray 4:3 placeholder.
    AtomNoImage(
        color = Color.LightGray,
        aspectRatio = Ratio(4f, 3f),
    )
}

// The preview as its restart lambda (app/atom/preview/AtomNoImagePreviewLambda) calls it.
@Composable
@JvmName("_access\$Preview")
internal fun PreviewAccess() = Preview()
