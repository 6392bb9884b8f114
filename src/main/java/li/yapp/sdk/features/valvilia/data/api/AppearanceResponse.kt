package li.yapp.sdk.features.valvilia.data.api

import com.google.gson.annotations.SerializedName

/**
 * A catalogue's settings (requestValviLiaAppearance on its link): where its products and its categories are listed,
 * and its pickers' colours (#RRGGBB).
 */
class AppearanceResponse(
    @SerializedName("products_url") val productsUrl: String = "",
    @SerializedName("categories_url") val categoriesUrl: String = "",
    @SerializedName("background_color") val backgroundColor: String = "#FFFFFF",
    @SerializedName("text_color") val textColor: String = "#222222",
    @SerializedName("accent_color") val accentColor: String = "#E4572E",
)
