package li.yapp.sdk.features.ebook.presentation.view.model

import li.yapp.sdk.features.ebook.domain.entity.PdfPages

/** What the reader's thumbnail strip draws a PDF book's thumbnails from; null pages for a book of images. */
class ThumbnailViewData(val pages: PdfPages? = null)
