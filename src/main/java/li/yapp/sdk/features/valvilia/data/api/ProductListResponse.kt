package li.yapp.sdk.features.valvilia.data.api

/** The products a catalogue lists for a search (requestValviLiaProductList). */
class ProductListResponse(val products: List<ProductResponse> = emptyList())
