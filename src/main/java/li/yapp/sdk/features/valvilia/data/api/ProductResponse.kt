package li.yapp.sdk.features.valvilia.data.api

/** One product: its name, price (as shown), description and image URLs. */
class ProductResponse(
    val id: String = "",
    val name: String = "",
    val price: String = "",
    val description: String = "",
    val images: List<String> = emptyList(),
)
