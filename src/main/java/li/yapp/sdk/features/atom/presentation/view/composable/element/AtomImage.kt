/*
 * Shows an atom's image from a uri through Coil, sized and trimmed according to the Image
 * appearance. An empty uri skips loading and shows the error content straight away. Otherwise
 * SubcomposeAsyncImage switches on the painter state: a placeholder while loading, the scaled
 * image on success, and the shared error content on failure. The measured size of the image slot
 * is kept in state and fed back into the request. Because of this, the inscribed resize
 * transformation joins the request only after the first layout pass reports a size.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.view.util.ResizeForInscribedTransformation

@Composable
fun AtomImage(
    modifier: Modifier,
    uri: Uri,
    appearance: Image,
    padding: RectDp = RectDp.EMPTY,
    loadingContent: (@Composable BoxScope.() -> Unit)? = null
) {
    // An AUTO ratio becomes 1:1 only for the placeholder and error content. The loaded image
    // checks appearance.aspectRatio itself, so with AUTO it fills the width and takes the image's
    // own height.
    val aspectRatio = if (appearance.aspectRatio == Ratio.AUTO) Ratio(1f, 1f) else appearance.aspectRatio

    // Uri.EMPTY means there is nothing to load, so no request is built and the error content
    // appears inside the same padded, possibly clipped box.
    if (uri == Uri.EMPTY) {
        Box(
            modifier = modifier.padding(padding).let {
                // Padding is applied before the clip, so a circumscribed image's rounded corners
                // cut the area inside the padding.
                if (appearance.trimType == Image.TrimType.Circumscribed) {
                    it.clip(RoundedCornerShape(appearance.cornerRadius.composeDp))
                } else {
                    it
                }
            }
        ) {
            AtomImageErrorContent(appearance, aspectRatio, loadingContent)
        }
        return
    }

    // resultSize starts as null, so the first request carries no resize transformation.
    // onSizeChanged then stores the slot size, and the recomposition builds a request that
    // includes ResizeForInscribedTransformation for that width and height.
    var resultSize by remember { mutableStateOf<IntSize?>(null) }

    // Both cache keys are set to the uri string, and Size.ORIGINAL requests the image at its full
    // pixel size rather than a size taken from the layout.
    SubcomposeAsyncImage(
        modifier = modifier.padding(padding).let {
            if (appearance.trimType == Image.TrimType.Circumscribed) {
                it.clip(RoundedCornerShape(appearance.cornerRadius.composeDp))
            } else {
                it
            }
        }.onSizeChanged { resultSize = it },
        model = ImageRequest.Builder(LocalContext.current)
            .data(uri)
            .memoryCacheKey(uri.toString())
            .diskCacheKey(uri.toString())
            .size(Size.ORIGINAL)
            .transformations(
                if (appearance.trimType == Image.TrimType.Inscribed) {
                    // Only the inscribed trim changes the bitmap. The corner radius is converted
                    // from dp to pixels with the current density, so 8dp at density 2.0 gives a
                    // 16px radius on all four corners. A circumscribed image is clipped by the
                    // modifier instead.
                    listOfNotNull(
                        resultSize?.let {
                            ResizeForInscribedTransformation(appearance.aspectRatio, it.width, it.height)
                        },
                        with(LocalDensity.current) { appearance.cornerRadius.composeDp.toPx() }.let {
                            RoundedCornersTransformation(it, it, it, it)
                        }
                    )
                } else {
                    emptyList()
                }
            )
            .build(),
        contentDescription = null,
        contentScale = if (appearance.aspectRatio == Ratio.AUTO) {
            // With AUTO, the trim type is ignored and the image fills the width. With a fixed
            // ratio, inscribed fits the whole image inside the box, while circumscribed crops it
            // to cover the box.
            ContentScale.FillWidth
        } else {
            when (appearance.trimType) {
                Image.TrimType.Inscribed -> ContentScale.Fit
                Image.TrimType.Circumscribed -> ContentScale.Crop
            }
        }
    ) {
        when (painter.state) {
            AsyncImagePainter.State.Empty -> {
            }
            is AsyncImagePainter.State.Loading -> {
                // In inspection mode, a colored box with a fixed label stands in for the image. At
                // runtime, a Spacer reserves the final height so the layout does not jump when the
                // image arrives; AUTO reserves nothing because that height is not yet known.
                if (LocalInspectionMode.current) {
                    Box(
                        modifier = modifier
                            .fillMaxWidth()
                            .aspectRatio(aspectRatio.widthRatio)
                            .background(Color(appearance.noImageBackgroundColor)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "\u753b\u50cf",
                            color = Color.White,
                            fontSize = 30.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                } else if (appearance.aspectRatio != Ratio.AUTO) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(appearance.aspectRatio.widthRatio)
                    )
                }
            }
            is AsyncImagePainter.State.Success -> {
                // With a fixed ratio, aspectRatio(widthRatio) makes the height the full width
                // divided by widthRatio. The vertical alignment then places the scaled image
                // inside that box.
                SubcomposeAsyncImageContent(
                    modifier = if (appearance.aspectRatio == Ratio.AUTO) {
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    } else {
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(appearance.aspectRatio.widthRatio)
                    },
                    alignment = appearance.verticalAlignment.composeAlignment
                )
            }
            is AsyncImagePainter.State.Error -> {
                AtomImageErrorContent(appearance, aspectRatio, loadingContent)
            }
        }
    }
}

// Shown when the uri is empty or loading fails; the kind of content follows appearance.errorContent.
@Composable
private fun BoxScope.AtomImageErrorContent(
    appearance: Image,
    aspectRatio: Ratio,
    loadingContent: (@Composable BoxScope.() -> Unit)? = null
) {
    // The branch is chosen by the enum's ordinal. Ordinal 0 draws nothing, 1 shows loadingContent
    // or the no-image placeholder, and 2 reserves space only; any other ordinal draws nothing.
    when (appearance.errorContent.ordinal) {
        0 -> {
        }
        1 -> {
            if (loadingContent != null) {
                loadingContent()
            } else {
                // An inscribed image is clipped here because its bitmap transformations never
                // apply to this placeholder. A circumscribed one is already clipped by the outer
                // modifier.
                AtomNoImage(
                    modifier = if (appearance.trimType == Image.TrimType.Inscribed) {
                        Modifier.clip(RoundedCornerShape(appearance.cornerRadius.composeDp))
                    } else {
                        Modifier
                    },
                    color = Color(appearance.noImageBackgroundColor),
                    aspectRatio = aspectRatio
                )
            }
        }
        2 -> {
            Spacer(modifier = Modifier.aspectRatio(aspectRatio.widthRatio))
        }
    }
}
