package li.yapp.sdk.features.news.data.api

/** One news entry, as its detail shows it: a title, a date and a body. */
class YLPrJSON(val id: String = "", val title: String = "", val updated: String = "", val body: String = "")
