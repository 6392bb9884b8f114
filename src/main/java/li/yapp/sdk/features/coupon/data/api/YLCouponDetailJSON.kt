package li.yapp.sdk.features.coupon.data.api

class YLCouponDetailJSON
