package li.yapp.sdk.features.ebook.domain.entity

/** What the PDF.js reader loads: its page's [url], and the utm parameters ([utms]) of the links opened from it. */
class PdfJsReaderData(val url: String, val utms: List<Pair<String, String>>)
