/*
 * Fetches the settings of one custom page through YLService. The link is passed in at creation
 * through the assisted factory, and each fetch returns a Result instead of throwing.
 */
package li.yapp.sdk.features.webview.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLLink

/** The settings of the custom page [link]; a link to a plain page (not "application/json") has none. */
@HiltViewModel(assistedFactory = YLCustomDetailViewModel.Factory::class)
class YLCustomDetailViewModel @AssistedInject constructor(
    private val service: YLService,
    @Assisted private val link: YLLink,
) : ViewModel() {
    /**
     * A link whose type is not "application/json" fails before any request is made. check throws
     * an IllegalStateException naming the href, and runCatching returns it as the failure, as it
     * does for any error from the service call.
     */
    suspend fun fetchSettingsJSON(): Result<YLCustomDetailJSON> = runCatching {
        check(link.type == "application/json") { "${link.href} is not a custom page" }
        service.requestWebViewSettings(link.href)
    }

    /**
     * Hilt calls this factory to build the view model, so the link is supplied at creation rather
     * than injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(link: YLLink): YLCustomDetailViewModel
    }
}
