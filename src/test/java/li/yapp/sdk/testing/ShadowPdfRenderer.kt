/*
 * Two Robolectric shadows for PdfRenderer and its Page. The renderer's constructor scans the
 * file's text for page objects and keeps each MediaBox size in sizes. The page's constructor picks
 * its size from that list by index, so a page can only be opened after its renderer has been
 * built.
 */
package li.yapp.sdk.testing

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Size
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileInputStream

/**
 * Stand-in for the device's PDF engine, which Robolectric lacks (PdfRenderer's native half does not run here): a
 * document's pages are its "/Type /Page" objects, each as large as its MediaBox, and a page renders as a plain grey
 * fill. robolectric.properties names both shadows, so they serve the tests and the start.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject private lateinit var real: PdfRenderer
    internal var sizes: List<Size> = emptyList()

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        // Read without closing: closing a descriptor here needs java.io opened to Robolectric's interceptor.
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        // Coordinates are parsed as floats and then truncated, so [0 0 612.5 792] gives 612 by
        // 792. A file with no page objects has zero pages.
        sizes = PAGE.findAll(text).map { Size(it.groupValues[1].toFloat().toInt(), it.groupValues[2].toFloat().toInt()) }.toList()
    }

    @Implementation
    protected fun getPageCount(): Int = sizes.size

    /**
     * The Page is built through its private constructor rather than created bare, so that
     * ShadowPdfPage's __constructor__ receives this renderer and the index.
     */
    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
        PdfRenderer.Page::class.java, ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.java, index),
    )

    @Implementation
    protected fun close() = Unit

    /**
     * In the regex, the lazy [^>]*? stops at the dictionary's first >, and \b rejects /Pages,
     * where an s follows with no word boundary.
     */
    private companion object {
        /** A page object and the width and height of its MediaBox [0 0 w h]. */
        val PAGE = Regex("""/Type\s*/Page\b[^>]*?/MediaBox\s*\[\s*\S+\s+\S+\s+(\S+)\s+(\S+)\s*]""")
    }
}

/** A page of [ShadowPdfRenderer]'s document. */
@Implements(PdfRenderer.Page::class)
class ShadowPdfPage {
    private var size = Size(0, 0)

    @Implementation
    protected fun __constructor__(renderer: PdfRenderer, index: Int) {
        // Reads the sizes that the renderer's shadow filled at construction.
        size = Shadow.extract<ShadowPdfRenderer>(renderer).sizes[index]
    }

    @Implementation
    protected fun getWidth(): Int = size.width

    @Implementation
    protected fun getHeight(): Int = size.height

    /**
     * Ignores the clip, matrix and mode, and fills the whole bitmap grey.
     */
    @Implementation
    protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) = destination.eraseColor(Color.GRAY)

    @Implementation
    protected fun close() = Unit
}
