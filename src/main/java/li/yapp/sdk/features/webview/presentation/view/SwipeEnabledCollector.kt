/*
 * Applies each emitted Boolean to the swipe layout's enabled flag. Emissions arriving while
 * swipeLayout is null are silently dropped.
 */
package li.yapp.sdk.features.webview.presentation.view

import kotlinx.coroutines.flow.FlowCollector

internal class SwipeEnabledCollector(private val fragment: YLCustomDetailFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) { fragment.swipeLayout?.isEnabled = value }
}
