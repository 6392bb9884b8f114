/*
 * Draws the round close button for full-screen windows, popups and error screens. CloseButton does
 * the drawing, and each wrapper picks the colors (from the design settings or fixed values) and
 * whether a click handler is attached. The previews show each wrapper.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

@Preview
@Composable
fun PreviewDefaultFullscreenCloseButton() {
    FullscreenCloseButton()
}

@Preview
@Composable
fun PreviewDefaultErrorScreenCloseButton() {
    // ErrorScreenCloseButton is an extension on BoxScope, so it can only be called inside a Box,
    // and this Box supplies that scope.
    Box {
        ErrorScreenCloseButton(
            onClick = {},
        )
    }
}

@Preview
@Composable
fun PreviewDefaultPopupCloseButton() {
    PopupCloseButton()
}

@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    iconColor: Color,
    onClick: (() -> Unit)? = null
) {
    // The order matters. Clip comes before clickable and background, so the ripple and the fill
    // stay round. Padding comes after background, so the fill covers all 44dp and the icon sits in
    // the inner 24dp (44 minus 10 on each side). The SrcIn tint paints the icon shape entirely in
    // iconColor.
    Image(
        modifier = modifier
            .size(44.dp)
            .clip(CircleShape)
            .then(
                if (onClick != null) {
                    Modifier.clickable { onClick() }
                } else {
                    Modifier
                },
            )
            .background(backgroundColor)
            .padding(10.dp),
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = null,
        colorFilter = ColorFilter.tint(iconColor, BlendMode.SrcIn),
    )
}

@Composable
fun FullscreenCloseButton(modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    YappliTheme {
        // This is read inside the YappliTheme content, so any value that theme provides here is
        // the one used.
        val designSettings = LocalApplicationDesignSettings.current
        CloseButton(
            modifier = modifier,
            backgroundColor = Color(designSettings.fullScreenWindow.closeButton.backgroundColor),
            iconColor = Color(designSettings.fullScreenWindow.closeButton.iconColor),
            onClick = onClick,
        )
    }
}

@Composable
fun BoxScope.ErrorScreenCloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    YappliTheme {
        // These colors are fixed and ignore the design settings. Padding comes before align, so
        // the button sits 12dp in from the top and end of the Box.
        CloseButton(
            modifier = modifier
                .padding(top = 12.dp, end = 12.dp)
                .align(Alignment.TopEnd),
            backgroundColor = light100,
            iconColor = dark60,
            onClick = onClick
        )
    }
}

@Composable
fun PopupCloseButton(modifier: Modifier = Modifier) {
    YappliTheme {
        val designSettings = LocalApplicationDesignSettings.current
        // No onClick is passed, so this button never reacts to taps itself, and any handling must
        // come from its container.
        CloseButton(
            modifier = modifier,
            backgroundColor = Color(designSettings.popupWindow.closeButton.backgroundColor),
            iconColor = Color(designSettings.popupWindow.closeButton.iconColor),
        )
    }
}
