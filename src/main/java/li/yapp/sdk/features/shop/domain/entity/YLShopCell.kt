package li.yapp.sdk.features.shop.domain.entity

/** A shop as a cell shows it. */
class YLShopCell {
    /** A tag of a shop: a label its cards show. */
    class YLShopTag(val label: String)
}
