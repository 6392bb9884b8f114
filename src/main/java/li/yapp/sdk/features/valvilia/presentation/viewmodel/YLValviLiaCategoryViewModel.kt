/*
 * Holds the picker's chosen category and turns taps into calls on the Callback given when Hilt's
 * assisted factory builds it. The fragment calls setup() with the current category, then reports
 * taps through selectCategory(). backCategory() and closeCategory() only forward to the callback,
 * so all navigation lives with whoever implements Callback.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

/** The category picker (YLValviLiaCategoryFragment): the category chosen, and where a tap on a page leads. */
@HiltViewModel(assistedFactory = YLValviLiaCategoryViewModel.Factory::class)
class YLValviLiaCategoryViewModel @AssistedInject constructor(
    @Assisted private val callback: Callback,
) : ViewModel() {
    /** What the picker does: choose a category, open the page of one's children, go back to a page, close. */
    interface Callback {
        fun changeParam(category: QueryParamInfo.SingleSelectionParam)
        fun goChild(parent: QueryParamInfo.SingleSelectionParam)
        fun backCategory(position: Int)
        fun closeCategory()
    }

    /**
     * The callback is not part of the dependency graph, so Hilt takes it at creation through this
     * factory.
     */
    @AssistedFactory
    interface Factory {
        fun create(callback: Callback): YLValviLiaCategoryViewModel
    }

    /** The category chosen, marked on the pages. */
    var selectedCategory: QueryParamInfo.SingleSelectionParam? = null
        private set

    /**
     * Replaces the chosen category, null for none; later choices overwrite it.
     */
    fun setup(selectCategory: QueryParamInfo.SingleSelectionParam?) {
        selectedCategory = selectCategory
    }

    /** A tap on [category]: with [openChildren], one that has children opens their page; any other is chosen. */
    fun selectCategory(category: QueryParamInfo.SingleSelectionParam, openChildren: Boolean) {
        // With openChildren false, even a category that has children is chosen instead of opened.
        if (openChildren && category.hasChildren) {
            callback.goChild(category)
        } else {
            // Stored before the callback runs, so code reached from changeParam already sees the
            // new choice.
            selectedCategory = category
            callback.changeParam(category)
        }
    }

    fun backCategory(position: Int) = callback.backCategory(position)

    fun closeCategory() = callback.closeCategory()
}
