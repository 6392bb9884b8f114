/*
 * Gson reads "ean13", "code128" and "qr" into these constants by SerializedName; a name outside
 * them reads as null.
 */
package li.yapp.sdk.features.point2.domain.value

import com.google.gson.annotations.SerializedName
import com.google.zxing.BarcodeFormat

/** The kind of code a point card shows, as the server names it, and the format it is drawn in. */
enum class CodeType(val format: BarcodeFormat?) {
    @SerializedName("ean13") EAN13(BarcodeFormat.EAN_13),
    @SerializedName("code128") CODE128(BarcodeFormat.CODE_128),
    @SerializedName("qr") QR(BarcodeFormat.QR_CODE),
}
