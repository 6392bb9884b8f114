package li.yapp.sdk.features.ebook.presentation.model

/** The page the reader shows, as its thumbnail strip is told and answers. */
data class BookReaderPageState(val currentPage: Int = 0)
