/*
 * Unwraps a Retrofit response into Cacheable for callers that treat failures as exceptions.
 */
package li.yapp.sdk.core.extension

import li.yapp.sdk.core.domain.util.Cacheable
import retrofit2.HttpException
import retrofit2.Response

/**
 * The body of a successful response; a response that came from the HTTP cache without reaching the network is
 * marked as cache. An unsuccessful response, or one without a body, throws [HttpException].
 */
fun <T> Response<T>.cacheableData(): Cacheable<T> {
    val body = body()
    if (!isSuccessful || body == null) throw HttpException(this)
    // A conditional request that reached the server and was answered 304 has both a network and a
    // cache response, so it counts as fresh.
    return Cacheable(body, isCache = raw().networkResponse == null && raw().cacheResponse != null)
}
