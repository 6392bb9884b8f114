/*
 * Receives colour ints and sets each one as the empty message's text colour through the fragment's
 * binding.
 */
package li.yapp.sdk.features.favorite.presentation.view

import kotlinx.coroutines.flow.FlowCollector

/** Gives the empty message each colour the design sets. */
class EmptyMessageEmitter(private val fragment: YLFavoriteFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.emptyMessage.setTextColor(value)
    }
}
