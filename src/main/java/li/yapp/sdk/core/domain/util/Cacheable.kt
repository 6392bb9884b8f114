/*
 * Wraps one result. The defaults (isCache false, no exception) describe a fresh network response,
 * and get returns the data.
 */
package li.yapp.sdk.core.domain.util

/**
 * Data from the server, and whether it came from the HTTP cache instead of the network
 * (then [exception] is what the network failed with, when known).
 */
class Cacheable<T>(
    private val data: T,
    val isCache: Boolean = false,
    val exception: Throwable? = null,
) {
    fun get(): T = data
}
