package li.yapp.sdk.features.favorite.data.api

class YLFavoriteJSON
