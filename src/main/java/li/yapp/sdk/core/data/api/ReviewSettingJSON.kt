package li.yapp.sdk.core.data.api

class ReviewSettingJSON
