/*
 * Passes a settings request by id to the repository and returns its Result unchanged; only
 * cancellation is thrown rather than wrapped.
 */
package li.yapp.sdk.features.point1.domain

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.point1.data.PointCard1Repository
import li.yapp.sdk.features.point1.data.api.YLMypageJSON

internal class PointCard1UseCase internal constructor(
    private val repository: PointCard1Repository
) {

    suspend fun fetchSettingsJSON(id: String): Result<Cacheable<YLMypageJSON>> =
        repository.fetchSettingsJSON(id = id)
}
