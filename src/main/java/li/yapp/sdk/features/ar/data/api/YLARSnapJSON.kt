package li.yapp.sdk.features.ar.data.api

class YLARSnapJSON
