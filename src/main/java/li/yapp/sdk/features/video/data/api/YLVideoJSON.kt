package li.yapp.sdk.features.video.data.api

class YLVideoJSON
