/*
 * Places a content box in a ConstraintLayout and arranges outer accessories around it, each one
 * beside the top, right, bottom or left side of the box. Each accessory first gets a reference in
 * list order, stored in refs. The box then walks the same list by index and pulls its matching
 * edge in against that accessory. Accessories are tied to both the parent and the box, and the box
 * is tied to the parent and every accessory, so the two passes must agree on position and order. A
 * preview builds one accessory per position to show the full arrangement.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.Accessory as AccessoryElement

/**
 * The modifier goes to the ConstraintLayout, not the box. Content runs inside a Box whose BoxScope
 * is passed through.
 */
@Composable
fun OuterAccessoryContainer(
    modifier: Modifier,
    accessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    content: @Composable BoxScope.() -> Unit
) {
    ConstraintLayout(modifier = modifier) {
        // The box's reference is created before any accessory so that accessory constraints can
        // point at it, even though the Box itself is declared after them.
        val containerRef = createRef()
        // The entry at index i belongs to accessories[i]; the second loop reads refs[index], so
        // both loops must walk the same list in the same order.
        val refs = arrayListOf<ConstrainedLayoutReference>()

        // With an empty list no refs are made, and the box keeps only its links to the four parent
        // edges.
        accessories.forEach { accessory ->
            val ref = createRef()
            refs.add(ref)
            // Each accessory sits on the parent edge and hugs the matching side of the content box
            AccessoryElement(
                Modifier.constrainAs(ref) {
                    // Example: TopLeft ties the accessory's top to the parent top, its left edge
                    // to the box's left edge and its bottom to the box top; the second pass then
                    // ties the box top to this accessory's bottom, so the box starts just under
                    // it.
                    when (accessory.appearance.position) {
                        AccessoryAppearance.Position.Outer.TopLeft -> {
                            top.linkTo(parent.top)
                            absoluteLeft.linkTo(containerRef.absoluteLeft)
                            bottom.linkTo(containerRef.top)
                        }
                        // Linking both the left and right edges to the box centres the accessory
                        // horizontally over it, rather than aligning it to one corner.
                        AccessoryAppearance.Position.Outer.TopCenter -> {
                            top.linkTo(parent.top)
                            absoluteLeft.linkTo(containerRef.absoluteLeft)
                            absoluteRight.linkTo(containerRef.absoluteRight)
                            bottom.linkTo(containerRef.top)
                        }
                        AccessoryAppearance.Position.Outer.TopRight -> {
                            top.linkTo(parent.top)
                            absoluteRight.linkTo(containerRef.absoluteRight)
                            bottom.linkTo(containerRef.top)
                        }
                        // For the right-side positions the accessory lies between the box's right
                        // edge and the parent's right edge; only its vertical placement differs
                        // between RightTop, RightCenter and RightBottom.
                        AccessoryAppearance.Position.Outer.RightTop -> {
                            absoluteRight.linkTo(parent.absoluteRight)
                            absoluteLeft.linkTo(containerRef.absoluteRight)
                            top.linkTo(containerRef.top)
                        }
                        // Both top and bottom are tied to the box, which centres the accessory
                        // vertically against the box's side.
                        AccessoryAppearance.Position.Outer.RightCenter -> {
                            absoluteRight.linkTo(parent.absoluteRight)
                            absoluteLeft.linkTo(containerRef.absoluteRight)
                            top.linkTo(containerRef.top)
                            bottom.linkTo(containerRef.bottom)
                        }
                        AccessoryAppearance.Position.Outer.RightBottom -> {
                            absoluteRight.linkTo(parent.absoluteRight)
                            absoluteLeft.linkTo(containerRef.absoluteRight)
                            bottom.linkTo(containerRef.bottom)
                        }
                        // The bottom positions mirror the top ones: parent bottom below, box
                        // bottom above, and left, right or both edges aligned to the box.
                        AccessoryAppearance.Position.Outer.BottomRight -> {
                            bottom.linkTo(parent.bottom)
                            absoluteRight.linkTo(containerRef.absoluteRight)
                            top.linkTo(containerRef.bottom)
                        }
                        AccessoryAppearance.Position.Outer.BottomCenter -> {
                            bottom.linkTo(parent.bottom)
                            absoluteLeft.linkTo(containerRef.absoluteLeft)
                            absoluteRight.linkTo(containerRef.absoluteRight)
                            top.linkTo(containerRef.bottom)
                        }
                        AccessoryAppearance.Position.Outer.BottomLeft -> {
                            bottom.linkTo(parent.bottom)
                            absoluteLeft.linkTo(containerRef.absoluteLeft)
                            top.linkTo(containerRef.bottom)
                        }
                        // The left positions mirror the right ones, with the accessory between the
                        // parent's left edge and the box's left edge.
                        AccessoryAppearance.Position.Outer.LeftBottom -> {
                            absoluteLeft.linkTo(parent.absoluteLeft)
                            absoluteRight.linkTo(containerRef.absoluteLeft)
                            bottom.linkTo(containerRef.bottom)
                        }
                        AccessoryAppearance.Position.Outer.LeftCenter -> {
                            absoluteLeft.linkTo(parent.absoluteLeft)
                            absoluteRight.linkTo(containerRef.absoluteLeft)
                            top.linkTo(containerRef.top)
                            bottom.linkTo(containerRef.bottom)
                        }
                        AccessoryAppearance.Position.Outer.LeftTop -> {
                            absoluteLeft.linkTo(parent.absoluteLeft)
                            absoluteRight.linkTo(containerRef.absoluteLeft)
                            top.linkTo(containerRef.top)
                        }
                    }
                },
                accessory
            )
        }

        // The parent links below are the starting point; the loop then links the same edges again
        // toward accessories, once for each accessory on that side, in list order.
        Box(
            modifier = Modifier.constrainAs(containerRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                absoluteLeft.linkTo(parent.absoluteLeft)
                absoluteRight.linkTo(parent.absoluteRight)
                // Only the width stretches between its anchors, so a left or right accessory
                // narrows the box. Height is left at its default, so the box takes its content's
                // height and sits between its top and bottom anchors.
                width = Dimension.fillToConstraints
                // Shrink the content box so that it leaves room for each accessory
                accessories.forEachIndexed { index, accessory ->
                    when (accessory.appearance.position) {
                        // All three top positions pull the box top to the accessory's bottom, so
                        // the box moves down by the accessory's height.
                        AccessoryAppearance.Position.Outer.TopLeft ->
                            top.linkTo(refs[index].bottom)
                        AccessoryAppearance.Position.Outer.TopCenter ->
                            top.linkTo(refs[index].bottom)
                        AccessoryAppearance.Position.Outer.TopRight ->
                            top.linkTo(refs[index].bottom)
                        // Right-side accessories end the box at their left edge, which takes their
                        // width out of the box's stretched width.
                        AccessoryAppearance.Position.Outer.RightTop ->
                            absoluteRight.linkTo(refs[index].absoluteLeft)
                        AccessoryAppearance.Position.Outer.RightCenter ->
                            absoluteRight.linkTo(refs[index].absoluteLeft)
                        AccessoryAppearance.Position.Outer.RightBottom ->
                            absoluteRight.linkTo(refs[index].absoluteLeft)
                        // Bottom accessories pull the box bottom up to their top edge.
                        AccessoryAppearance.Position.Outer.BottomRight ->
                            bottom.linkTo(refs[index].top)
                        AccessoryAppearance.Position.Outer.BottomCenter ->
                            bottom.linkTo(refs[index].top)
                        AccessoryAppearance.Position.Outer.BottomLeft ->
                            bottom.linkTo(refs[index].top)
                        // Left-side accessories start the box at their right edge.
                        AccessoryAppearance.Position.Outer.LeftBottom ->
                            absoluteLeft.linkTo(refs[index].absoluteRight)
                        AccessoryAppearance.Position.Outer.LeftCenter ->
                            absoluteLeft.linkTo(refs[index].absoluteRight)
                        AccessoryAppearance.Position.Outer.LeftTop ->
                            absoluteLeft.linkTo(refs[index].absoluteRight)
                    }
                }
            }
        ) {
            // The caller's content is drawn in the box that is left after the accessory space is
            // taken.
            content()
        }
    }
}

@Composable
@Preview
private fun PreviewOuterAccessoryContainer() {
    // Shared appearance: a 60 by 40 dp grey accessory with a black 4 dp border, centred text
    // settings and the TopLeft position. Each copy below overrides the position and replaces the
    // second argument.
    val base = Accessory(
        AccessoryAppearance(
            AccessoryAppearance.Position.Outer.TopLeft,
            SizeDp(60.dp, 40.dp),
            RectDp.EMPTY,
            RectDp.EMPTY,
            Background(0xFFCCCCCC.toInt(), Uri.EMPTY),
            Border(
                0xFF000000.toInt(),
                RectDp(4.dp, 4.dp, 4.dp, 4.dp)
            ),
            10.dp,
            0.dp,
            Text(
                Font(0xFF000000.toInt(), 10.sp, 0),
                0,
                Text.Align.CENTER
            ),
            VerticalAlignment.Center
        ),
        ""
    )
    // Twelve copies, one per position, in the same order as the when branches. Each is given a
    // number string from "1" to "12" as its second argument.
    val accessories = listOf(
        base.copy(
            base.appearance.copy(
                position = AccessoryAppearance.Position.Outer.TopLeft
            ),
            "1"
        ),
        base.copy(
            base.appearance.copy(
                position = AccessoryAppearance.Position.Outer.TopCenter
            ),
            "2"
        ),
        base.copy(
            base.appearance.copy(
                position = AccessoryAppearance.Position.Outer.TopRight
            ),
            "3"
        ),
        base.copy(
            base.appearance.copy(
                position = AccessoryAppearance.Position.Outer.RightTop
            ),
            "4"
        ),
        base.copy(
            base.appearance.copy(
                position = AccessoryAppearance.Position.Outer.RightCenter
            ),
            "5"
        ),
        base.copy(
            base.appearance.copy(
                position = AccessoryAppearance.Position.Outer.RightBottom
            ),
            "6"
        ),
        base.copy(
            base.appearance.copy(
                position = AccessoryAppearance.Position.Outer.BottomRight
            ),
            "7"
        ),
        base.copy(
            base.appearance.copy(
                position = AccessoryAppearance.Position.Outer.BottomCenter
            ),
            "8"
        ),
        base.copy(
            base.appearance.copy(
                position = AccessoryAppearance.Position.Outer.BottomLeft
            ),
            "9"
        ),
        base.copy(
            base.appearance.copy(
                position = AccessoryAppearance.Position.Outer.LeftBottom
            ),
            "10"
        ),
        base.copy(
            base.appearance.copy(
                position = AccessoryAppearance.Position.Outer.LeftCenter
            ),
            "11"
        ),
        base.copy(
            base.appearance.copy(
                position = AccessoryAppearance.Position.Outer.LeftTop
            ),
            "12"
        )
    )
    // Full-size outer box, so the preview has the whole canvas to centre the container in.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // fillMaxSize followed by wrapContentSize lets the container take only its wrapped size
        // and sit centred. The content lambda is empty, so the box holds nothing and the layout
        // shows the accessories around an empty box.
        OuterAccessoryContainer(
            modifier = Modifier.fillMaxSize().wrapContentSize(),
            accessories = accessories,
        ) {

        }
    }
}

// The preview as its restart lambda (app/atom/preview/PreviewOuterAccessoryContainer) calls it.
@Composable
@JvmName("_access\$PreviewOuterAccessoryContainer")
internal fun PreviewOuterAccessoryContainerAccess() = PreviewOuterAccessoryContainer()
