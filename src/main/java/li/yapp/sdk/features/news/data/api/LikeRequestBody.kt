package li.yapp.sdk.features.news.data.api

class LikeRequestBody
