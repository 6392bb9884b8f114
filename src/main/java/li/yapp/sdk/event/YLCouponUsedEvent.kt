/*
 * An event carrying the used coupon's id and the time it was last used.
 */
package li.yapp.sdk.event

/** A coupon was used: which one, and when (ms since the epoch). */
class YLCouponUsedEvent(val coupon: Coupon) {
    class Coupon(val id: String, val lastUsedDate: Long)
}
