package li.yapp.sdk.features.point1.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.point1.data.api.YLMypageJSON

internal class PointCard1Repository internal constructor(
    private val remoteDataSource: PointCard1RemoteDataSource
) {

    /**
     * runCatching turns any thrown exception, CancellationException included, into a failed Result
     * instead of rethrowing it.
     */
    suspend fun fetchSettingsJSON(id: String): Result<Cacheable<YLMypageJSON>> = runCatching {
        remoteDataSource.fetchSettingsJSON(id = id)
    }
}
