/*
 * Loads the AR camera content by delegating to the repository's getLayout for the request url.
 */
package usecase

import app.qualavan.QualaVanRepository
import li.yapp.sdk.core.domain.util.Cacheable

/** The AR face-stamp camera's content from the repository; a failure comes back as the result's exception. */
class ArSnapUseCase(private val repository: QualaVanRepository) : ContentUseCase {
    /**
     * runCatching turns any exception thrown by the repository into a failed Result instead of
     * letting it propagate.
     */
    override suspend fun load(requestUrl: String): Result<Cacheable<ArSnapData>> =
        runCatching { repository.getLayout(requestUrl) }
}
