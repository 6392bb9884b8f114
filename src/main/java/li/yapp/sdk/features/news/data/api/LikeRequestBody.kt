package li.yapp.sdk.features.news.data.api

/** The news entry a like or its removal is for. */
class LikeRequestBody(val id: String)
