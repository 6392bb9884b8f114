/*
 * Describes the coupon list payload, whose feed YLCouponDetailJSON reuses for a single coupon, as
 * read through Gson with @SerializedName for the snake_case keys. Each Entry passes its title and
 * links to YLCommonEntry and keeps the rest as its own fields, which YLCouponCell and
 * YLCouponDetailCell turn into what the screens show. expiresAt parses expires on every read with
 * a new SimpleDateFormat, so no formatter is shared between callers.
 */
package li.yapp.sdk.features.coupon.data.api

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

/** A coupon list: the coupons of a tab, each with the link of its detail. */
class YLCouponJSON(val feed: Feed = Feed()) {
    /**
     * Every parameter has a default, so a Feed can be made with no arguments, as
     * YLCouponDetailJSON's default does.
     */
    class Feed(val title: String? = null, val entry: List<Entry> = emptyList())

    /**
     * One coupon, an entry whose link opens its detail. [expires]: until when it can be used (ISO 8601), none when empty; [lastUsedDate]: when it was
     * used (ms since the epoch, 0 when never), which the server sets; [countdown]: the seconds a used coupon
     * still shows its [code]; [qr]: used by reading the shop's code ([code]) rather than by a tap.
     */
    class Entry(
        val id: String = "",
        title: String? = null,
        val summary: String? = null,
        val content: YLContent? = null,
        link: List<YLLink> = emptyList(),
        val expires: String = "",
        @SerializedName("last_used_date") val lastUsedDate: Long = 0,
        val code: String = "",
        val countdown: Long = 0,
        val qr: Boolean = false,
        val information: List<Information> = emptyList(),
        @SerializedName("web_links") val webLinks: List<WebLink> = emptyList(),
    ) : YLCommonEntry(title, link) {
        /** [expires] as ms since the epoch; 0 when it is empty or unreadable. */
        val expiresAt: Long
            get() = runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(expires)!!.time }.getOrDefault(0)
    }

    /**
     * One heading and text; YLCouponDetailViewModel turns each into a
     * YLCouponDetailInformationCell, keeping their order.
     */
    class Information(val title: String = "", val body: String = "")

    /** A button of the detail that opens a link, in its own colours ("#RRGGBB"). */
    class WebLink(
        val title: String = "",
        val href: String = "",
        val type: String = "",
        @SerializedName("text_color") val textColor: String = "#FFFFFF",
        @SerializedName("background_color") val backgroundColor: String = "#333333",
    )
}
