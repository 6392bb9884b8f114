package li.yapp.sdk.features.point1.data

import kotlin.coroutines.cancellation.CancellationException
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.point1.data.api.YLMypageJSON

internal class PointCard1Repository internal constructor(
    private val remoteDataSource: PointCard1RemoteDataSource
) {

    /**
     * runCatching turns any thrown exception into a failed Result instead of rethrowing it; a
     * CancellationException is thrown on, so a cancelled caller stops.
     */
    suspend fun fetchSettingsJSON(id: String): Result<Cacheable<YLMypageJSON>> = runCatching {
        remoteDataSource.fetchSettingsJSON(id = id)
    }.onFailure { if (it is CancellationException) throw it }
}
