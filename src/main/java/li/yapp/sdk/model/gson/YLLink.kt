package li.yapp.sdk.model.gson

class YLLink(
    val href: String = "",
    val title: String? = null,
    val rel: String? = null,
)
