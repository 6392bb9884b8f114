/*
 * Renders the More menu. MoreScreen observes the view model's route items and hands them to
 * MoreList, which builds its lazy rows through MoreListContent. Each row is a MoreItem: a themed,
 * clickable row with an optional icon and a one-line title. A tap passes the row's YLRouteitem
 * back to the view model. Colors and text styles come from the Yappli theme locals, so these
 * composables need an enclosing YappliTheme.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliColors
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliTypography
import li.yapp.sdk.core.presentation.view.composable.theme.YappliColors
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLContent

@Composable
fun MoreItemIcon(item: YLRouteitem) {
    val colors = LocalYappliColors.current

    // A null or empty iconUrl falls back to the drawable id in item.icon. Otherwise Coil loads the
    // URL at its original size and fits it into the 24 dp icon box, so an item that has both uses
    // the remote image.
    val prefetchIconImage = if (item.iconUrl.isNullOrEmpty()) {
        painterResource(
            id = item.icon
        )
    } else {
        rememberAsyncImagePainter(
            model        = ImageRequest.Builder(LocalContext.current)
                .data(item.iconUrl)
                .size(Size.ORIGINAL)
                .build(),
            contentScale = ContentScale.Fit,
        )
    }

    prefetchIconImage.let {
        Icon(
            painter            = it,
            contentDescription = "",
            modifier           = Modifier.size(
                24.dp
            ),
            tint               = when {
                // Content whose filter type is NONE is drawn untinted instead of in the
                // theme's list icon color.
                item.entry?.content?.filterType == YLContent.Filter.NONE -> Color.Unspecified
                else -> colors.listCellIcon
            }
        )
    }
}
/**
 * The title stays on one line, and longer text ends in an ellipsis.
 */
@Composable
fun MoreItemTitle(
    modifier: Modifier,
    text: String
) {
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalYappliTypography.current.listCellTitle
    )
}

@Composable
internal fun MoreItem(
    modifier: Modifier,
    item: YLRouteitem,
    onClick: () -> Unit
) {
    val colors = LocalYappliColors.current

    // Background and clickable come before padding, so both the colored area and the touch target
    // include the 16 dp horizontal and 14 dp vertical padding.
    Row(
        modifier = modifier
            .background(
                color = colors.listCellBackground
            )
            .clickable(
                onClick = onClick
            )
            .padding(
                horizontal = 16.dp,
                vertical = 14.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and its 10 dp gap are drawn only when iconVisibility is exactly 0. Any other
        // value leaves the title alone, starting at the left padding.
        if (item.iconVisibility == 0) {
            MoreItemIcon(
                item = item,
            )
            Spacer(
                modifier = Modifier.width(10.dp)
            )
        }
        // weight(1f) gives the title all the width left after the icon, so the ellipsis falls at
        // the row's end. A null title shows as an empty string.
        MoreItemTitle(
            modifier = Modifier.weight(1f),
            text = item.title ?: ""
        )
    }
}

@Composable
internal fun MoreList(
    modifier: Modifier,
    items: List<YLRouteitem>,
    onItemClick: (YLRouteitem) -> Unit
) {
    val colors = LocalYappliColors.current
    // The LazyColumn content lambda is not a composable context, so theme colors are read here and
    // passed to MoreListContent along with the items and the click callback.
    LazyColumn(modifier = modifier, content = MoreListContent(items, Modifier, colors, onItemClick))
}

/** One row of MoreList, as MoreListContent lays out each item: the item, then its divider. */
@Composable
internal fun MoreListRow(modifier: Modifier, item: YLRouteitem, colors: YappliColors, onClick: () -> Unit) {
    MoreItem(
        modifier = modifier,
        item = item,
        onClick = onClick
    )
    // Divider is one physical pixel thick
    Divider(
        modifier  = Modifier.height(with(LocalDensity.current) { 1.toDp() }),
        color = colors.listDividerColor
    )
}

@Composable
fun MoreScreen(
    viewModel: YLMoreViewModel
) {
    YappliTheme {
        // The list starts empty and stays blank until the view model's LiveData emits. Each later
        // emission recomposes it with the new items.
        val items by viewModel.items.observeAsState(initial = emptyList())
        MoreList(
            modifier = Modifier.fillMaxSize(),
            items    = items,
            onItemClick = viewModel::onItemClick
        )
    }
}

/**
 * The previews wrap each piece in YappliTheme and use a default YLRouteitem, so what they show
 * depends on that default's icon, title and iconVisibility.
 */
@Preview(showBackground = true)
@Composable
fun PreviewMoreItem() {
    YappliTheme {
        MoreItem(
            modifier = Modifier,
            item = YLRouteitem(),
            onClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewMoreItemIcon() {
    YappliTheme {
        MoreItemIcon(
            item = YLRouteitem()
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewMoreItemTitle() {
    YappliTheme {
        MoreItemTitle(
            modifier = Modifier,
            text = "Title"
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewMoreList() {
    YappliTheme {
        // One default item is enough to show a row followed by its divider.
        MoreList(
            modifier = Modifier.fillMaxSize(),
            items = listOf(YLRouteitem()),
            onItemClick = {}
        )
    }
}
