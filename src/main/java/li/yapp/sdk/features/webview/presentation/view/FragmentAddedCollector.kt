/*
 * Copies each emitted Boolean into the fragment's fragmentAdded value, so the latest emission
 * always overwrites the previous one.
 */
package li.yapp.sdk.features.webview.presentation.view

import kotlinx.coroutines.flow.FlowCollector

internal class FragmentAddedCollector(private val fragment: YLCustomDetailFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) { fragment.fragmentAdded.value = value }
}
