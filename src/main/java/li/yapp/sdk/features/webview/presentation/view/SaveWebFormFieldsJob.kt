/*
 * Suspends while saving autocomplete fields for one URL through the client's repository. Any
 * exception reaches the caller unchanged.
 */
package li.yapp.sdk.features.webview.presentation.view

import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField

internal class SaveWebFormFieldsJob(
    private val client: YLCustomDetailFragment.BaseWebViewClient,
    private val url: String,
    private val list: List<WebFormAutoCompleteField>,
) {
    suspend fun run() {
        client.webFormAutoCompleteRepository.saveFields(url, list)
    }
}
