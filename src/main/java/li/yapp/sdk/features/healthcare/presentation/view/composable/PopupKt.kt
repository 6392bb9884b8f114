/*
 * Draws a small bordered label box with a title above a date, both centered, plus a preview of it.
 * Visibility is controlled through alpha rather than by leaving it out of composition, so an
 * unselected popup still takes up its space and keeps the surrounding layout steady.
 */
@file:JvmName("PopupKt")

package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

@Composable
fun Popup(
    modifier: Modifier,
    selected: Boolean,
    title: String,
    date: String,
    borderColor: Color,
    textColor: Color
) {
    // Alpha 0 hides the box but keeps its size of at least 70 by 40 dp. The border comes before
    // the padding, so it wraps the padded content.
    Column(
        modifier = modifier
            .sizeIn(
                minWidth = 70.0.dp,
                minHeight = 40.0.dp
            )
            .alpha(if (selected) 1f else 0f)
            .border(
                width = 1.0.dp,
                color = borderColor,
                shape = RoundedCornerShape(4.0.dp)
            )
            .background(
                color = Color.Transparent,
                shape = RoundedCornerShape(4.0.dp)
            )
            .padding(
                start = 8.0.dp,
                top = 4.0.dp,
                end = 8.0.dp,
                bottom = 4.0.dp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both lines use a fixed 12sp line height, so the box keeps the same height whatever the
        // font metrics.
        Text(
            text = title,
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 12.0.sp
        )
        Text(
            text = date,
            color = textColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 12.0.sp
        )
    }
}

@Preview
@Composable
internal fun PreviewPopup() {
    YappliTheme {
        // selected is true here; with false the preview would be blank.
        Popup(
            modifier = Modifier,
            selected = true,
            title = "Title",
            date = "Date",
            borderColor = Color.Black,
            textColor = Color.Black
        )
    }
}
