/*
 * Turns a parsed atom layout into view blueprints. Only the first page is used. Each space becomes
 * a main space with its background colour, 8 of vertical padding and its groups. Each block is
 * mapped by its type string: titles and title buttons share a text style built from the block's
 * colour and size, a point card gets a flow that fetches its data, and a video gets a fixed
 * appearance around its href.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import android.net.Uri
import kotlinx.coroutines.flow.flow
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.data.api.AtomDataRequestJSON
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.space.Space
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint.Item
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.model.api.YLService

/** The layout's first page; a point card loads its data from [service] once shown. Blocks of a type no builder draws are left out. */
internal fun AtomLayoutJSON.toViewBlueprint(service: YLService): BasicPageViewBlueprint =
    BasicPageViewBlueprint(layout.pages.firstOrNull()?.spaces.orEmpty().map { space ->
        MainSpaceViewBlueprint(
            Background(Color.parseColor(space.backgroundColor), Uri.EMPTY),
            RectDp.EMPTY,
            RectDp(0.dp, 8.dp, 0.dp, 8.dp),
            space.groups.map { group -> GroupViewBlueprint(group.blocks.mapNotNull { it.toViewBlueprint(service) }) },
            Space.ScreenAnalytics(space.screenName),
        )
    })

/**
 * textColor is parsed for every block, so a colour string that Color.parseColor rejects throws
 * even for a point card or a video.
 */
private fun AtomLayoutJSON.Layout.Page.Space.Group.Block.toViewBlueprint(service: YLService): ViewBlueprint? {
    // Weight 1 gives a bold font and maxLines 0 sets no line limit, as Font and Text define them.
    val style = Text(Font(Color.parseColor(textColor), textSize.sp, 1), 0, Text.Align.LEFT)
    // Type names must match exactly. A point card's flow fetches nothing until it is collected,
    // and it fetches again on each collection.
    return when (type) {
        "title" -> TitleBlockViewBlueprint(text, style)
        "title_button" -> TitleButtonBlockViewBlueprint(text, style, buttonText, href)
        "point_card" -> PointCardBlockViewBlueprint(flow { emit(pointCardItem(service)) })
        "video_player" -> VideoPlayerBlockViewBlueprint(Uri.parse(href), VideoPlayerBlockViewBlueprint.Appearance(
            repeat, Background(Color.TRANSPARENT, Uri.EMPTY), Border(Color.TRANSPARENT, RectDp.EMPTY), RectDp(16.dp, 8.dp, 16.dp, 8.dp),
            RectDp.EMPTY, 0.dp, 0.dp, Background(Color.BLACK, Uri.EMPTY), 8.dp, 2.dp,
        ))
        else -> null
    }
}

/** The card of the member logged in, the login message while none is, or an error when the data did not load. */
private suspend fun AtomLayoutJSON.Layout.Page.Space.Group.Block.pointCardItem(service: YLService): Item {
    // The request asks only for this block's source. A thrown exception, a missing body or a
    // source absent from the map all become the error item.
    val entry = runCatching { service.getAtomData(AtomDataRequestJSON(listOf(dataSource.id))).body()?.data?.get(dataSource.id) }
        .getOrNull() ?: return Item.Error(
        Background(Color.WHITE, Uri.EMPTY), Border(Color.LTGRAY, RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
        RectDp(16.dp, 8.dp, 16.dp, 8.dp), 8.dp, 0.dp, Color.DKGRAY, "The card could not be loaded.",
    )
    // Without a code no code is drawn, so codeSize is never read for a logged-out card.
    val code = entry.code ?: return Item.NoLogin(entry.message, entry.href)
    // Each text line becomes one accessory with the shared ACCESSORY look, in the order received.
    val accessories = entry.texts.map { PointCardBlockViewBlueprint.AccessoryText(ACCESSORY, it) }
    // Only QR goes to QRCode. Every other code type, EAN13 by default, becomes a barcode sized by
    // the Size whose name equals codeSize.
    return if (entry.codeType == CodeType.QR) Item.QRCode(code, accessories)
    else Item.Barcode(code, entry.codeType, PointCardItemAppearance.Size.valueOf(codeSize), showCodeText, accessories)
}

/** A line of a point card: plain dark text, centred. */
private val ACCESSORY = AccessoryAppearance(
    AccessoryAppearance.Position.Outer.TopCenter, SizeDp(0.dp, 0.dp), RectDp.EMPTY, RectDp(0.dp, 2.dp, 0.dp, 2.dp),
    Background(Color.TRANSPARENT, Uri.EMPTY), Border(Color.TRANSPARENT, RectDp.EMPTY), 0.dp, 0.dp,
    Text(Font(Color.DKGRAY, 14.sp, 0), 1, Text.Align.CENTER), VerticalAlignment.Center,
)
