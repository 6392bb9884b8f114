/*
 * Reads, adds and removes favourite ids through the service, with every call wrapped in a Result
 * so that network and HTTP failures return as failures.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException
import retrofit2.Response

/** The ids of the user's favourites, which the server keeps. */
class FavoriteRepository(private val service: YLService) {

    /** The ids; the server lists them in one string, "id1,id2". */
    suspend fun getFavoriteIds(): Result<Cacheable<Set<String>>> = runCatching {
        val ids = service.requestFavoriteIds().cacheableData()
        // Empty pieces are dropped, so an empty string gives an empty set and "a,,b" gives {a, b};
        // the cache flag and exception carry over.
        Cacheable(ids.get().split(",").filter { it.isNotEmpty() }.toSet(), ids.isCache, ids.exception)
    }

    suspend fun addFavorite(id: String): Result<Unit> = runCatching { service.postFavorite(id).orThrow() }

    suspend fun deleteFavorite(id: String): Result<Unit> = runCatching { service.deleteFavorite(id).orThrow() }

    private fun Response<Unit>.orThrow() {
        if (!isSuccessful) throw HttpException(this)
    }
}
