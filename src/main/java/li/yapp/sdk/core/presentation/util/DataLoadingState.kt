/*
 * Sealed states for one load; Error's message defaults to the throwable's localized message, and
 * Loading's progress defaults to 0.
 */
package li.yapp.sdk.core.presentation.util

sealed class DataLoadingState<out T> {
    object Initial : DataLoadingState<Nothing>()
    data class Loading<out T>(val progress: Int = 0) : DataLoadingState<T>()
    data class Error<out T>(val throwable: Throwable, val message: String? = throwable.localizedMessage) : DataLoadingState<T>()
    data class Loaded<out T>(val data: T) : DataLoadingState<T>()
}
