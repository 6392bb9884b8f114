/*
 * Preview content for MoreList. It fills the whole preview area with three sample YLRouteitem
 * entries, and its onItemClick ignores the tapped item.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import li.yapp.sdk.R
import li.yapp.sdk.model.YLRouteitem

internal val MoreListPreviewLambda: @Composable () -> Unit = {
    MoreList(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        items = listOf(
            YLRouteitem().apply {
                iconVisibility = 0
                icon = R.drawable.ico_80_shopping_cart
                title = "タイトル"
            },
            YLRouteitem().apply {
                iconVisibility = 0
                icon = R.drawable.ico_71_compass
                title = "タイトル"
            },
            YLRouteitem().apply {
                iconVisibility = 0
                icon = R.drawable.icon_library
                title = "タイトル"
            },
        ),
        onItemClick = { _ -> },
    )
}
