package li.yapp.sdk.model.gson

class YLContent(
    val src: String? = null,
    val filterType: Filter? = null,
) {
    /** How an icon is drawn: as it is (NONE), or tinted with the theme's colour (COLOR). */
    enum class Filter { NONE, COLOR }
}
