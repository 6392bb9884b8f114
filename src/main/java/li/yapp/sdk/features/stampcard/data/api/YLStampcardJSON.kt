package li.yapp.sdk.features.stampcard.data.api

/** A stamp card (getStampCard): its title, the stamps collected and the stamps that fill it. */
class YLStampcardJSON(val title: String = "", val stamps: Int = 0, val max: Int = 0)
