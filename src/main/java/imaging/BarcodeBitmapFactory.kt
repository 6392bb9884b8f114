/*
 * Encodes text to a bit matrix with ZXing and copies it, pixel by pixel, into an ARGB_8888 bitmap
 * of the matrix's size.
 */
package imaging

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

/** Draws codes with ZXing's encoder: black modules on white. */
object BarcodeBitmapFactory {
    /** [contents] as a [format] code of [width] x [height] pixels, or the code's own size where that is larger; throws when the contents do not fit the format. */
    @JvmStatic
    fun create(contents: String, format: BarcodeFormat, width: Int, height: Int): Bitmap {
        val matrix = MultiFormatWriter().encode(contents, format, width, height)
        val w = matrix.width
        // Pixels are row-major: index i is column i % w, row i / w. With w = 3, index 4 is column
        // 1, row 1.
        val pixels = IntArray(w * matrix.height) { if (matrix.get(it % w, it / w)) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, w, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
