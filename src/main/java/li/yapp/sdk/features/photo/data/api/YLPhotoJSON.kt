package li.yapp.sdk.features.photo.data.api

import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.domain.entity.YLPhotoData
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * A photo feed: the albums of a photo layout, or the photos of one album. Each entry's content.src is its image
 * (an album's cover), its link what a tap opens; "square" tells that the album's grid crops its photos square.
 */
class YLPhotoJSON(val feed: Feed = Feed()) {
    class Feed(val id: String = "", val title: String = "", val square: Boolean = false, val entry: List<YLEntry> = emptyList())

    fun toData() = YLPhotoData(
        cells = feed.entry.map { YLPhotoCell(it.title.orEmpty(), it.content?.src.orEmpty(), it.getUrlYLLink() ?: YLLink()) },
        title = feed.title,
        id = feed.id,
        isSquare = feed.square,
    )
}
