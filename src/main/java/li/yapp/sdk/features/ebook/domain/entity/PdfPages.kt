/*
 * Opens a PDF read-only and measures every page once when it is built. After that, it renders
 * single pages on request into white bitmaps of a chosen width. Rendering and close both lock on
 * the renderer, so they never overlap. Size and count queries read only the stored sizes and take
 * no lock.
 */
package li.yapp.sdk.features.ebook.domain.entity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Size
import java.io.File

/** The pages of a PDF file, drawn by Android's PdfRenderer, which opens one page at a time. */
class PdfPages(file: File) : AutoCloseable {
    private val renderer = PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
    /**
     * Each page is opened only to read its size. The whole pass runs in the constructor, before
     * any page is rendered.
     */
    private val sizes = List(renderer.pageCount) { index -> renderer.openPage(index).use { Size(it.width, it.height) } }
    private val pages = List(sizes.size) { Page(it) }

    val pageCount get() = sizes.size

    fun getPageSize(index: Int): Size = sizes[index]

    /** The page at [index]; null past the last one. */
    fun getPage(index: Int): Page? = pages.getOrNull(index)

    /**
     * Takes the same lock as render, so the renderer cannot close while a page is being drawn.
     */
    override fun close() = synchronized(renderer) { renderer.close() }

    inner class Page(val index: Int) {
        /** The page drawn [width] pixels wide on white, its height as the page's proportions give. */
        fun render(width: Int): Bitmap = synchronized(renderer) {
            val size = sizes[index]
            // The height keeps the page's proportions. A 600x800 page at width 300 gives
            // 300*800/600 = 400 pixels. Integer division rounds down, and maxOf keeps the height
            // at least 1.
            val bitmap = Bitmap.createBitmap(width, maxOf(1, width * size.height / size.width), Bitmap.Config.ARGB_8888)
            // The page is drawn over the bitmap's existing pixels, so it is cleared to white
            // first.
            bitmap.eraseColor(Color.WHITE)
            renderer.openPage(index).use { it.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY) }
            bitmap
        }
    }
}
