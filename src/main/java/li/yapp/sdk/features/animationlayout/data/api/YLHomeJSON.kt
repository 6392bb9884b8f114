package li.yapp.sdk.features.animationlayout.data.api

class YLHomeJSON
