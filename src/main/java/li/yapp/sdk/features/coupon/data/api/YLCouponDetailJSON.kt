package li.yapp.sdk.features.coupon.data.api

/** A coupon's detail: a feed of the one coupon. */
class YLCouponDetailJSON(val feed: YLCouponJSON.Feed = YLCouponJSON.Feed())
