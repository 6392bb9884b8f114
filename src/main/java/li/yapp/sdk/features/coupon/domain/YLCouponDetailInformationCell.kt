package li.yapp.sdk.features.coupon.domain

/** A card of a coupon's information: a heading and its text. */
class YLCouponDetailInformationCell(val title: String, val body: String)
