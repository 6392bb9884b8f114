package li.yapp.sdk.features.shop.data.api

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

/** A shop's detail: its first entry is the shop, with its images; the entries after it are its cells. */
class YLShopDetailJSON(val feed: YLShopJSON.Feed = YLShopJSON.Feed()) {
    /** The shop with its images and cells; null when the detail names no shop. */
    fun toData(design: ApplicationDesignSettings.List) = feed.entry.firstOrNull()?.toData(design, feed.entry.drop(1))
}
