package li.yapp.sdk.features.point1.data.api

class YLMypageJSON
