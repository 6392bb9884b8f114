/*
 * Sorts a failure into the two kinds the error screens tell apart.
 */
package li.yapp.sdk.core.presentation.view.model

import java.io.IOException

/** Why loading failed: no network, or anything else. */
enum class ErrorType {
    NetworkError,
    UnknownError;

    companion object {
        /** An I/O failure is the network's; any other throwable is unknown. */
        @JvmStatic
        fun fromNetWorkError(error: Throwable): ErrorType = if (error is IOException) NetworkError else UnknownError
    }
}
