/*
 * Requests point card settings JSON by id from the API service and returns it as Cacheable.
 */
package li.yapp.sdk.features.point1.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.point1.data.api.YLMypageJSON
import li.yapp.sdk.model.api.YLService

internal class PointCard1RemoteDataSource internal constructor(
    private val apiService: YLService
) {

    /**
     * Nothing is caught here, so failures propagate to the caller.
     */
    suspend fun fetchSettingsJSON(id: String): Cacheable<YLMypageJSON> =
        apiService.requestPointCard1(apiId = id).cacheableData()
}
