package li.yapp.sdk.features.webview.data.api

class YLCustomDetailJSON
