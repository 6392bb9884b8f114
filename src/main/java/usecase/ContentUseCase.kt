/*
 * Contract for loading cacheable AR camera content by request url.
 */
package usecase

import li.yapp.sdk.core.domain.util.Cacheable

/** Loads the AR face-stamp camera's content for its link. */
interface ContentUseCase {
    suspend fun load(requestUrl: String): Result<Cacheable<ArSnapData>>
}
