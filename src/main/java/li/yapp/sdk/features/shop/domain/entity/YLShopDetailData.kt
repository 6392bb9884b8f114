/*
 * Display model of one shop for list cards and the detail page. It takes finished text, with empty
 * strings standing in for missing values, and keeps the detail's cells as raw YLShopJSON entries.
 * All colours come from a single list design through DesignConfig, so changing that design
 * recolours every part of the card together.
 */
package li.yapp.sdk.features.shop.domain.entity

import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink

/**
 * A shop as its cards show it, in the colours of [designConfig]; a detail adds its [images] and [cells]. No distance,
 * favourite or analytics is known of a shop yet: those stay empty.
 */
class YLShopDetailData(
    val id: String,
    val name: String,
    val summary: String,
    val address: String,
    val description: String,
    val designConfig: DesignConfig,
    val tags: List<YLShopCell.YLShopTag>,
    val latLng: LatLng?,
    val images: List<YLLink>,
    val cells: List<YLShopJSON.Entry>,
    val locationDistance: LocationDistance? = null,
    val showFavorite: Boolean = false,
    val isFavorite: Boolean = false,
    val analyticsEvent: YLAnalyticsEvent? = null,
    val analyticsScreen: YLAnalyticsScreen? = null,
) {
    /** The cards' colours, from a list design: its background, title, body text, accessory and divider colours. */
    class DesignConfig(design: ApplicationDesignSettings.List) {
        /**
         * The area behind the cards uses the divider colour, not the background colour.
         */
        val contentBackgroundColor = design.dividerColor
        val detailBackgroundColor = design.backgroundColor
        val detailNameColor = design.titleColor
        val detailAddressColor = design.bodyTextColor
        val detailDescriptionColor = design.bodyTextColor
        val detailDistanceColor = design.bodyTextColor
        /**
         * The button is drawn in the accessory colour, with its icon and text in the background
         * colour so they stand out against it.
         */
        val detailButtonColor = design.accessoryColor
        val detailButtonImageColor = design.backgroundColor
        val detailButtonTextColor = design.backgroundColor
        /**
         * The slide bar reuses the divider colour, matching the area behind the cards.
         */
        val detailSlideBarColor = design.dividerColor
    }

    /** The shop's distance from the device, as text ("850m", "1.2km"). */
    class LocationDistance(val distanceString: String?)
}
