package barcode

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import imaging.BarcodeBitmapFactory

/** [contents] drawn as a [format] code of [width] x [height] pixels; null when there is no format. Throws WriterException when the contents do not fit it. */
fun encodeBarcode(contents: String, format: BarcodeFormat?, width: Int, height: Int): Bitmap? =
    format?.let { BarcodeBitmapFactory.create(contents, it, width, height) }
