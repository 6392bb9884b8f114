package li.yapp.sdk.model.gson

/** The analytics screen an entry names. */
class YLAnalyticsScreen
