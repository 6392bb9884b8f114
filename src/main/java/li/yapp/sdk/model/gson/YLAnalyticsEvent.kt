package li.yapp.sdk.model.gson

/** The analytics event an entry carries: the category and label sent with it. */
class YLAnalyticsEvent(
    val category: String? = null,
    val label: String? = null,
)
