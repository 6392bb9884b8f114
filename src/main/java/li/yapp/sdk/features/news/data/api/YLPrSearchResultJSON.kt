package li.yapp.sdk.features.news.data.api

/** The news entries that match a search. */
class YLPrSearchResultJSON(val entry: List<YLPrJSON> = emptyList())
