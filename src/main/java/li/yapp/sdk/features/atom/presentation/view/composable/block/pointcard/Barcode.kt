/*
 * Renders a code as a barcode image on a white, vertically padded column, with the code string
 * optionally printed beneath it. The chosen size picks fixed dp dimensions, which are converted to
 * whole pixels for the current density before encoding. If encoding fails, the failure is reported
 * to NewRelic and an empty bitmap of the same size is shown instead, so the layout keeps its
 * footprint.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.graphics.Bitmap

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import barcode.encodeBarcode

import com.google.zxing.WriterException
import com.newrelic.agent.android.NewRelic

import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType

import androidx.compose.material.Text

@Composable
fun Barcode(
    modifier: Modifier,
    code: String,
    codeType: CodeType,
    size: PointCardItemAppearance.Size,
    showText: Boolean,
) {
    Column(
        modifier = modifier
            .background(Color.White)
            .padding(top = 12.dp, bottom = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val density = LocalDensity.current
        // Barcode size in dp, converted to pixels
        val (w, h) = when (size) {
            // Each branch yields width then height. toPx followed by toInt truncates, so Medium
            // gives 488 by 144 px at density 2.0 and 366 by 108 px at density 1.5.
            PointCardItemAppearance.Size.Small -> listOf(224.dp, 40.dp)
            PointCardItemAppearance.Size.Medium -> listOf(244.dp, 72.dp)
            PointCardItemAppearance.Size.Large -> listOf(304.dp, 92.dp)
        }.map { with(density) { it.toPx().toInt() } }

        val errorNo = "202311-133"
        // Only WriterException is caught here. The fallback ARGB_8888 bitmap starts fully
        // transparent, so the white column background shows through at the barcode's size.
        val bitmap = try {
            encodeBarcode(code, codeType.format, w, h)
        } catch (e: WriterException) {
            // The report carries the code and its type along with the fixed error number.
            NewRelic.recordHandledException(
                e,
                mapOf(
                    "errorNo" to errorNo,
                    "data" to mapOf("code" to code, "type" to codeType),
                ),
            )
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        }

        Image(
            bitmap = bitmap!!.asImageBitmap(),
            contentDescription = null,
        )
        if (showText) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = code,
                color = Color.Black,
                fontSize = 13.sp,
                letterSpacing = 0.2.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    Barcode(
        Modifier,
        "0123456789012",
        CodeType.EAN13,
        PointCardItemAppearance.Size.Medium,
        false,
    )
}
