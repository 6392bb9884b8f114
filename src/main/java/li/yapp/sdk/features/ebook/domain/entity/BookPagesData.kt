/*
 * Lets the reader ask for a page count without knowing whether a book is a list of image URLs or a
 * PDF file. For a PDF, page sizes are also passed through from PdfPages.
 */
package li.yapp.sdk.features.ebook.domain.entity

import android.util.Size

/** The pages of a book the reader shows. */
sealed class BookPagesData {
    abstract val pageCount: Int
}

/** A book whose pages are images, in order. */
class BookImageListPagesData(val pageData: List<PageData>) : BookPagesData() {
    /** A page: the URL of its image. */
    class PageData(val url: String)

    /**
     * Counted from the list, so an empty list gives zero pages.
     */
    override val pageCount get() = pageData.size
}

/** A book that is a PDF file, its pages drawn from [pages]. */
class BookPdfPagesData(val pages: PdfPages) : BookPagesData() {
    /**
     * Read from PdfPages, whose sizes were fixed when it opened the file.
     */
    override val pageCount get() = pages.pageCount

    /** The size of the page at [index], in the PDF's points. */
    fun getPageSize(index: Int): Size = pages.getPageSize(index)
}
