/*
 * Gson fills these nested classes from a point-card answer. Every constructor parameter has a
 * default, so Kotlin adds a no-arg constructor. A key the answer lacks then keeps its default: an
 * empty string, an empty list or null.
 */
package li.yapp.sdk.features.point2.domain.entity

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.model.gson.YLLink

/**
 * A point card as the server answers it (requestPointCard): the member it is logged in as (null while none is), the
 * login to offer then, the card's codes and up to three groups of cells.
 */
class PointCardLayout(
    val member: JsonObject? = null,
    val authentication: AuthenticationInfo? = null,
    val barcode: Barcode? = null,
    @SerializedName("qr_code") val qrCode: Barcode? = null,
    val groups: List<Group> = emptyList(),
) {
    /** Where a member logs in, and the login button's text. */
    class AuthenticationInfo(val url: String = "", val title: String = "")

    /**
     * type is null when the answer names a kind that CodeType lacks.
     */
    class Barcode(val type: CodeType? = null, @SerializedName("pin_code") val pinCode: String = "")

    /**
     * Groups and their cells keep the answer's order.
     */
    class Group(val components: List<Component> = emptyList())

    /** A cell: its title and value; a numeric value is the member's points. A cell with a link opens it. */
    class Component(val title: String = "", val value: String = "", val link: YLLink? = null)
}
