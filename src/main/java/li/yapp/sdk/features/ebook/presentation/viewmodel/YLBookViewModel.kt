package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.ViewModel

/** The view model of the e-book series list: here only what the list's item click listener calls. */
class YLBookViewModel : ViewModel() {
    /** Selects the book at [position] of the series; what a selection opens comes with the series list. */
    fun selectBook(position: Int) = Unit
}
