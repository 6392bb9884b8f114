/*
 * Preview content for MoreItem. It renders one full-width, content-height row from a sample
 * YLRouteitem, and its empty onClick makes taps do nothing.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import li.yapp.sdk.R
import li.yapp.sdk.model.YLRouteitem

internal val MoreItemPreviewLambda: @Composable () -> Unit = {
    MoreItem(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        item = YLRouteitem().apply {
            iconVisibility = 0
            icon = R.drawable.ico_80_shopping_cart
            title = "タイトル"
        },
        onClick = {},
    )
}
