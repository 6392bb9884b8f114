/*
 * Parsed settings of the PDF.js reader, turned into PdfJsReaderData by toData.
 */
package li.yapp.sdk.features.ebook.data.api

import li.yapp.sdk.features.ebook.domain.entity.PdfJsReaderData

/** What the PDF.js reader shows: the URL of its viewer page, and the utm parameters added to links opened from it. */
class YLPdfJsReaderJSON(val url: String = "", val utm: Map<String, String> = emptyMap()) {
    /**
     * The utm map becomes a list of key-value pairs, in the map's iteration order.
     */
    fun toData() = PdfJsReaderData(url, utm.toList())
}
