/*
 * Lays out the tab browser's four buttons evenly in a white 48dp row. The caller supplies every
 * enabled flag and callback, so the bar keeps no state of its own and redraws from what it is
 * given. Each button is a TabBarButton, and only the back button reacts to a long press.
 */
package li.yapp.sdk.features.webview.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R

/** The tab browser's bar: back (a long press: back to the first page), forward, refresh and close. */
@Composable
fun WebViewTabBar(
    backButtonClick: () -> Unit,
    isBackButtonEnable: Boolean,
    backButtonLongClick: () -> Unit,
    isForwardButtonEnable: Boolean,
    forwardButtonClick: () -> Unit,
    isRefreshButtonEnable: Boolean,
    refreshClick: () -> Unit,
    isCloseButtonEnable: Boolean,
    closeClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(48.dp).background(Color.White),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Turned 180 degrees, the same arrow the forward button uses points back.
        TabBarButton(R.drawable.ic_arrow_right, R.string.web_view_back, isBackButtonEnable, backButtonClick, backButtonLongClick, 180f)
        TabBarButton(R.drawable.ic_arrow_right, R.string.web_view_forward, isForwardButtonEnable, forwardButtonClick)
        TabBarButton(R.drawable.ic_refresh, R.string.web_view_refresh, isRefreshButtonEnable, refreshClick)
        // closeClick defaults to a no-op, so a caller that omits it gets a close button that does
        // nothing even when enabled.
        TabBarButton(R.drawable.ic_close, R.string.web_view_close, isCloseButtonEnable, closeClick)
    }
}

/** A button of the bar, faded while it can't be used. */
@Composable
private fun TabBarButton(icon: Int, label: Int, enabled: Boolean, onClick: () -> Unit, onLongClick: (() -> Unit)? = null, rotation: Float = 0f) {
    // The enabled flag both turns off click handling and fades the icon to 30% alpha. Because the
    // clickable comes before the padding, the touch area is the 24dp icon plus 8dp on each side,
    // 40dp in all.
    Image(
        painter = painterResource(icon),
        contentDescription = stringResource(label),
        modifier = Modifier
            .combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick)
            .padding(8.dp)
            .size(24.dp)
            .rotate(rotation)
            .alpha(if (enabled) 1f else 0.3f),
    )
}
