package li.yapp.sdk.features.favorite.data.api

import li.yapp.sdk.model.gson.YLLink

/** The favourites layout. */
class YLFavoriteJSON {
    /** A toolbar button: a tap opens the first of its links that can be loaded. */
    class Toolbar(val link: List<YLLink> = emptyList())
}
