package li.yapp.sdk.features.ebook.presentation.view

/** The book a detail screen shows: [id] of the e-book layout [feedId]. */
data class BookDetailArgs(val feedId: String, val id: String)
