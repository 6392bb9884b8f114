/*
 * Renders one tab-bar item from a TabItemBluePrint: an icon above an optional title, centered in a
 * full-size clickable box. Two public composables share one private layout: one turns the press
 * state into an animated scale, the other always passes a scale of 1. Both report taps by passing
 * the blueprint's index to the caller's callback. IconImage picks a painter from the icon URLs or
 * the fallback icon model and tints it by selection state, and the previews at the end render the
 * default, bold-title and hidden-title layouts.
 */
@file:JvmName("TabItemKt")

package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import li.yapp.sdk.core.presentation.view.model.TabIconBluePrint
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint
import li.yapp.sdk.model.gson.YLContent

@Composable
fun StateFulScaleAnimationTabItem(
    modifier: Modifier = Modifier,
    bluePrint: TabItemBluePrint,
    onClickListener: (index: Int) -> Unit
) {
    // Remembered so the same source is collected below and handed to clickable; a fresh instance
    // on each recomposition would drop the pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    // Becomes true while a press is held on the Box, because clickable emits its press
    // interactions into this source.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Keyed on isPressed so the target changes only when the press state flips: pressing gives
    // 0.7, releasing gives 1.0.
    val scaleValue = remember(isPressed) {
        if (isPressed) {
            0.7f
        } else {
            1.0f
        }
    }
    // Moves toward the target over 50 ms, so scale passes through values between 0.7 and 1.0 and
    // recomposes the item on each frame.
    val scale by animateFloatAsState(
        targetValue = scaleValue,
        animationSpec = tween(50)
    )

    StatelessTabItem(
        modifier = modifier,
        bluePrint = bluePrint,
        scale = scale,
        interactionSource = interactionSource,
        onClick = { onClickListener(bluePrint.index) }
    )
}

@Composable
fun StateFulTabItem(
    modifier: Modifier = Modifier,
    bluePrint: TabItemBluePrint,
    onClickListener: (index: Int) -> Unit
) {
    // No press animation here, but StatelessTabItem still needs a source for its clickable.
    val interactionSource = remember { MutableInteractionSource() }
    StatelessTabItem(
        modifier = modifier,
        bluePrint = bluePrint,
        scale = 1f,
        interactionSource = interactionSource,
        onClick = { onClickListener(bluePrint.index) }
    )
}

@Composable
private fun StatelessTabItem(
    modifier: Modifier = Modifier,
    bluePrint: TabItemBluePrint,
    scale: Float,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit
) {
    // graphicsLayer scales only at draw time, so the layout size stays fixed and neighbouring tabs
    // do not move while the item shrinks.
    val scaleModifier = if (scale != 1.0F) {
        Modifier.fillMaxSize().graphicsLayer(scaleX = scale, scaleY = scale)
    } else {
        Modifier.fillMaxSize()
    }
    // With indication = null there is no ripple; the scale animation, when present, is the only
    // press feedback.
    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // wrapContentSize shrinks the icon and title group to its content so the outer Box can
        // center it.
        ConstraintLayout(modifier = scaleModifier.wrapContentSize()) {
            val (icon, text) = createRefs()

            Box(modifier = Modifier
                .constrainAs(ref = icon) {
                    top.linkTo(anchor = parent.top)
                    // With a title, the icon's bottom is chained to the title's top with a 1dp
                    // gap, and the title sits 7dp above the parent bottom. Without one, the icon
                    // is linked to both parent edges and ends up vertically centered.
                    if (bluePrint.isTextHidden.not()) {
                        bottom.linkTo(anchor = text.top, margin = 1.dp)
                    } else {
                        bottom.linkTo(anchor = parent.bottom)
                    }
                    linkTo(start = parent.start, end = parent.end)
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                }, contentAlignment = if (bluePrint.isTextHidden.not()) Alignment.TopCenter else Alignment.Center) {
                IconImage(bluePrint = bluePrint)
            }

            // The text reference is always created but only constrained when the title is shown.
            if (bluePrint.isTextHidden.not()) {
                // Same selection rule as the icon tint in IconImage, so title and icon change
                // color together.
                val textColor = if (bluePrint.isSelected) {
                    bluePrint.selectedColor
                } else {
                    bluePrint.unselectedColor
                }
                // A null fontWeight leaves the default weight, and lineHeight equal to fontSize
                // keeps the title to a 10sp line.
                Text(
                    text = bluePrint.title,
                    modifier = Modifier
                        .constrainAs(ref = text) {
                            bottom.linkTo(anchor = parent.bottom, margin = 7.dp)
                            start.linkTo(anchor = parent.start)
                            end.linkTo(anchor = parent.end)
                        }
                        .wrapContentSize(),
                    style = TextStyle(
                        color = textColor,
                        fontSize = 10.sp,
                        fontWeight = if (bluePrint.isTextBold) FontWeight.Bold else null,
                        textAlign = TextAlign.Center,
                        lineHeight = 10.sp
                    )
                )
            }
        }
    }
}

@Composable
internal fun IconImage(bluePrint: TabItemBluePrint) {
    val url = bluePrint.icon.url
    // A non-empty url selects the remote path. Otherwise the fallback icon model below is used.
    if (url.isNotEmpty()) {
        // Both painters are created on every call, so a change in selection only picks between
        // them and does not start a new load.
        val selectedPainter = rememberAsyncImagePainter(model = bluePrint.icon.selectedIconUrl)
        val unSelectedPainter = rememberAsyncImagePainter(model = url)
        val painter: Painter =
            if (bluePrint.isSelected && selectedPainter.state is AsyncImagePainter.State.Success) {
                selectedPainter
            } else {
                unSelectedPainter
            }
        val color = if (bluePrint.isSelected) bluePrint.selectedColor else bluePrint.unselectedColor
        // Tinting happens only for the COLOR filter type. Any other type keeps the image's own
        // colors.
        val colorFilter = if (bluePrint.icon.filterType == YLContent.Filter.COLOR) ColorFilter.tint(color) else null
        Image(
            painter = painter,
            contentDescription = bluePrint.title,
            modifier = Modifier.size(24.dp),
            colorFilter = colorFilter
        )
    } else {
        // Reached when url is empty, so the icon field is the model that gets loaded.
        val icon = bluePrint.icon.icon
        val defaultIconPainter = rememberAsyncImagePainter(model = icon)
        val color = if (bluePrint.isSelected) bluePrint.selectedColor else bluePrint.unselectedColor
        val colorFilter = if (bluePrint.icon.filterType == YLContent.Filter.COLOR) ColorFilter.tint(color) else null
        Image(
            painter = defaultIconPainter,
            contentDescription = bluePrint.title,
            modifier = Modifier.size(24.dp),
            colorFilter = colorFilter
        )
    }
}

@Preview
@Composable
internal fun TestStatelessTabItem() {
    // The previews pass an empty url, so they render through IconImage's fallback branch.
    StatelessTabItem(
        bluePrint = TabItemBluePrint(
            0,
            "hogehoge",
            TabIconBluePrint(0, ""),
            Color.Gray,
            Color.Blue
        ),
        scale = 1.0F,
        interactionSource = MutableInteractionSource(),
        onClick = {}
    )
}

@Preview
@Composable
internal fun TestStatelessTabItemTextBold() {
    // Same as the default preview but with a bold title.
    StatelessTabItem(
        bluePrint = TabItemBluePrint(
            0,
            "hogehoge",
            TabIconBluePrint(0, ""),
            Color.Gray,
            Color.Blue,
            isTextBold = true
        ),
        scale = 1.0F,
        interactionSource = MutableInteractionSource(),
        onClick = {}
    )
}

@Preview
@Composable
internal fun TestStatelessTabItemTextNotShow() {
    // With the title hidden, the icon is centered vertically in the item.
    StatelessTabItem(
        bluePrint = TabItemBluePrint(
            0,
            "hogehoge",
            TabIconBluePrint(0, ""),
            Color.Gray,
            Color.Blue,
            isTextHidden = true
        ),
        scale = 1.0F,
        interactionSource = MutableInteractionSource(),
        onClick = {}
    )
}
