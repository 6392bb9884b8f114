/*
 * Parsed shop data and its conversion to YLShopDetailData, one shop per Entry. Missing text fields
 * become empty strings, and categories without a label are dropped. A position is set only when
 * both latitude and longitude are present. Detail cells pass through as raw entries without
 * conversion, and title and links come from YLCommonEntry, which Entry extends.
 */
package li.yapp.sdk.features.shop.data.api

import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.model.gson.YLCategory
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/** The shop list; a shop's detail cells are its entries. */
class YLShopJSON(val feed: Feed = Feed()) {
    /**
     * A missing entry list defaults to empty, so conversions over it produce nothing.
     */
    class Feed(val entry: List<Entry> = emptyList())

    /**
     * A shop: its name (title), summary, address, description, position, tags (its categories' labels), the link of
     * its detail and, in the detail, its images (the links of rel "enclosure"). As a cell of a shop's detail, a row:
     * its title and its text (summary).
     */
    class Entry(
        title: String? = null,
        link: List<YLLink> = emptyList(),
        val id: String? = null,
        val summary: String? = null,
        val address: String? = null,
        val description: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val category: List<YLCategory> = emptyList(),
    ) : YLCommonEntry(title, link) {
        /** The shop as its cards show it, in the list colours of [design]; a detail adds [cells] and its images. */
        fun toData(design: ApplicationDesignSettings.List, cells: List<Entry> = emptyList()) = YLShopDetailData(
            id.orEmpty(), title.orEmpty(), summary.orEmpty(), address.orEmpty(), description.orEmpty(),
            YLShopDetailData.DesignConfig(design),
            category.mapNotNull { it.label }.map { YLShopCell.YLShopTag(it) },
            if (latitude != null && longitude != null) LatLng(latitude, longitude) else null,
            link.filter { it.rel == "enclosure" },
            cells,
        )
    }
}
