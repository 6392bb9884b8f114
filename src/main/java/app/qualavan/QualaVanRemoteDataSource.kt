/*
 * Fetches the layout JSON for a URL through YLService and turns the response into a Cacheable with
 * cacheableData.
 */
package app.qualavan

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.ar.data.api.YLARSnapJSON
import li.yapp.sdk.model.api.YLService

/** The AR face-stamp camera's layout from the server. */
class QualaVanRemoteDataSource(private val service: YLService) {
    suspend fun getLayout(url: String): Cacheable<YLARSnapJSON> = service.requestQualaVanLayout(url).cacheableData()
}
