/*
 * Preview content for MoreItemIcon. It renders one YLRouteitem with a cart drawable,
 * iconVisibility 0 and a placeholder title.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.runtime.Composable

import li.yapp.sdk.R
import li.yapp.sdk.model.YLRouteitem

internal val MoreItemIconPreviewLambda: @Composable () -> Unit = {
    MoreItemIcon(
        item = YLRouteitem().apply {
            iconVisibility = 0
            icon = R.drawable.ico_80_shopping_cart
            title = "タイトル"
        },
    )
}
