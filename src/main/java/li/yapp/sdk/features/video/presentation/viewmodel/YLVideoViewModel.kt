/*
 * Loads one video list for its screen. reloadData fetches the feed at the "href" argument through
 * YLService, turns the JSON into YLVideoData with toData, and publishes the outcome on status.
 * When the answer comes from cache, cacheErrorType carries the reason the fresh request failed.
 * youtubePlayType keeps the play setting of the last loaded list, so the screen can choose a
 * player without holding the data.
 */
package li.yapp.sdk.features.video.presentation.viewmodel

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.model.api.YLService

/** The video list of the "href" argument, loaded from the server; where its YouTube links play. */
@HiltViewModel(assistedFactory = YLVideoViewModel.Factory::class)
class YLVideoViewModel @AssistedInject constructor(
    @Assisted private val args: Bundle,
    private val service: YLService,
) : ViewModel() {

    /**
     * Initial lasts until the first reloadData; each reload passes through Loading again.
     */
    sealed class Status {
        object Initial : Status()
        object Loading : Status()
        class Success(val data: YLVideoData) : Status()
        class Error(val errorType: ErrorType) : Status()
    }

    @AssistedFactory
    interface Factory {
        fun create(args: Bundle): YLVideoViewModel
    }

    private val _status = MutableStateFlow<Status>(Status.Initial)
    val status: Flow<Status> = _status

    private val _cacheErrorType = MutableStateFlow<ErrorType?>(null)
    /** Why the list shown is an older, cached one; null while it is not. */
    val cacheErrorType: Flow<ErrorType?> = _cacheErrorType

    /**
     * YOUTUBE_APP until a load succeeds; a failed reload keeps the last list's value.
     */
    var youtubePlayType = YLVideoData.YoutubePlayType.YOUTUBE_APP
        private set

    fun reloadData() {
        _status.value = Status.Loading
        // Cleared first, so a cache notice from an earlier load does not outlive this one.
        _cacheErrorType.value = null
        viewModelScope.launch {
            runCatching {
                service.requestVideoList(args.getString("href").orEmpty()).cacheableData()
            }.onSuccess { cacheable ->
                val data = cacheable.get().toData()
                youtubePlayType = data.youtubePlayType
                _status.value = Status.Success(data)
                // A cached answer with no exception still reports UnknownError, so the screen can
                // tell the list is not fresh.
                if (cacheable.isCache) _cacheErrorType.value = cacheable.exception?.let(ErrorType::fromNetWorkError) ?: ErrorType.UnknownError
            }.onFailure {
                _status.value = Status.Error(ErrorType.fromNetWorkError(it))
            }
        }
    }

    private fun YLVideoJSON.toData(): YLVideoData {
        // Keys each category's term by its scheme's URI fragment. For example, a scheme ending in
        // "#!/video?style" with term "list" gives the entry "!/video?style" to "list". When a
        // fragment repeats, the last term wins.
        val terms = feed.category.associate { Uri.parse(it.scheme.orEmpty()).fragment to it.term.orEmpty() }
        // Any header setting turns the header on; "tab" picks tabs, and any other value picks the
        // button header.
        val header = terms["!/video?header"]
        return YLVideoData(
            id = feed.id,
            title = feed.title,
            contents = feed.entry.map { entry ->
                YLVideoContent(
                    id = entry.id.orEmpty(),
                    title = entry.title.orEmpty(),
                    imageUrlString = entry.content?.src.orEmpty(),
                    linkUri = entry.getUrlLink()?.let(Uri::parse) ?: Uri.EMPTY,
                )
            },
            headerVisibility = header != null,
            tabType = if (header == "tab") YLVideoData.HeaderType.TAB else YLVideoData.HeaderType.BUTTON,
            style = if (terms["!/video?style"] == "list") YLVideoData.Style.LIST else YLVideoData.Style.TIMELINE,
            youtubePlayType = if (terms["!/video?youtube"] == "inapp") YLVideoData.YoutubePlayType.IN_APP
            else YLVideoData.YoutubePlayType.YOUTUBE_APP,
        )
    }
}
