/*
 * Fetches the detail of one book of an e-book layout for a detail screen. The feed and book ids
 * come from the assisted BookDetailArgs given at creation. The fetch goes through YLService.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.presentation.view.BookDetailArgs
import li.yapp.sdk.model.api.YLService

/** The detail of the book that [args] names: the volumes of a book of an e-book layout. */
@HiltViewModel(assistedFactory = BookDetailViewModel.Factory::class)
class BookDetailViewModel @AssistedInject constructor(
    private val service: YLService,
    @Assisted private val args: BookDetailArgs,
) : ViewModel() {
    /**
     * Any exception is returned as a failed Result instead of being thrown; a success is the
     * response passed through cacheableData.
     */
    suspend fun fetchBookDetailJSON(): Result<Cacheable<YLBookDetailJSON>> =
        runCatching { service.requestBookDetail(args.feedId, args.id).cacheableData() }

    /**
     * Hilt builds the view model from this, with args supplied at creation and the rest injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: BookDetailArgs): BookDetailViewModel
    }
}
