package li.yapp.sdk.features.shop.data.api

/** The shop list; a shop's detail cells are its entries. */
class YLShopJSON {
    class Entry
}
