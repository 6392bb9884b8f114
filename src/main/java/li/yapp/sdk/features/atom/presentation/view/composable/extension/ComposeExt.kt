/*
 * Compose adapters for atom appearance values: a RectDp becomes padding through composeDp, and a
 * VerticalAlignment becomes a horizontally centred Box alignment.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * left and right are passed as start and end, so they swap sides in right-to-left layouts.
 */
fun Modifier.padding(rect: RectDp): Modifier =
    padding(rect.left.composeDp, rect.top.composeDp, rect.right.composeDp, rect.bottom.composeDp)

val VerticalAlignment.composeAlignment: Alignment
    get() = when (this) {
        VerticalAlignment.Top -> Alignment.TopCenter
        VerticalAlignment.Center -> Alignment.Center
        VerticalAlignment.Bottom -> Alignment.BottomCenter
    }
