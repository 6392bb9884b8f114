package li.yapp.sdk.features.ebook.data.api

class YLBookJSON
