package li.yapp.sdk.features.legal.data.api

class YLLegalJSON
