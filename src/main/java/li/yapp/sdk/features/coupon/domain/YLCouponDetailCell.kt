/*
 * Turns a coupon entry and the moment it was used into the fixed values the detail screen shows,
 * all worked out once against now. Nothing here updates by itself, so YLCouponDetailViewModel
 * builds a new cell whenever the state changes: after a use and when a countdown ends.
 */
package li.yapp.sdk.features.coupon.domain

import android.net.Uri
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON

/**
 * A coupon's detail as the screen shows it at [now]: used at [usedAt] (0: not used); a used countdown coupon
 * shows its code until its countdown ends. Dates are written in [dateFormat].
 */
class YLCouponDetailCell(
    val coupon: YLCouponJSON.Entry,
    val usedAt: Long,
    dateFormat: String,
    isCloseVisible: Boolean,
    val cancelButtonText: String?,
    val designConfig: DesignConfig,
    now: Long = System.currentTimeMillis(),
) {
    val title = coupon.title.orEmpty()
    val summary = coupon.summary.orEmpty()
    val couponCode = coupon.code
    val isUsed = usedAt > 0
    /**
     * expiresAt is 0 when expires is empty or unreadable, so no date is written then.
     */
    val expirationDate: String = coupon.expiresAt.takeIf { it > 0 }?.let { SimpleDateFormat(dateFormat).format(Date(it)) }.orEmpty()
    val usedDate: String = if (isUsed) SimpleDateFormat(dateFormat).format(Date(usedAt)) else ""

    /** When a used countdown coupon stops showing its code; 0 for any other. */
    val countdownEnd = if (isUsed && coupon.countdown > 0) usedAt + coupon.countdown * 1000 else 0
    /**
     * countdown is in seconds: used at 1,000,000 ms with countdown 60 gives an end of 1,060,000,
     * so the remaining time shows at now 1,030,000 but not at 1,060,000.
     */
    val countdownRemainVisibility = if (countdownEnd > now) View.VISIBLE else View.GONE
    /**
     * A coupon without a countdown, or with an empty code, never shows its code here.
     */
    val couponCodeVisibility = if (countdownEnd > now && couponCode.isNotEmpty()) View.VISIBLE else View.GONE

    /** A coupon's code shows as text: none has a barcode. */
    val barcodeVisibility = View.GONE
    val webLinks = coupon.webLinks.map { WebLink(it.title, Uri.parse(it.href), it.type) }
    /**
     * A flow of the one value given at construction.
     */
    val isCloseVisible: Flow<Boolean> = flowOf(isCloseVisible)

    class DesignConfig(
        val confirmationNoticeColor: Int,
        val confirmationTextColor: Int?,
        val countdownCouponCodeColor: Int,
        val countdownCopyColor: Int,
        val webLinkButton: List<WebLinkButton>,
    )

    class WebLinkButton(val textColor: Int, val backgroundColor: Int)

    class WebLink(val label: String, val href: Uri, val type: String)
}
