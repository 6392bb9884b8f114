package li.yapp.sdk.features.valvilia.data.api

/** The children of one category (requestValviLiaChildQueryParams). */
class ChildQueryParamsResponse(val categories: List<QueryParamsResponse.Category> = emptyList())
