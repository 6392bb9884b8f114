/*
 * Toggles one id in the favorite repository and sends the outcome as a single Result over the
 * producer channel. The result is true when the id was added and false when it was removed. On
 * success a save-done event is posted. Any exception shows a toast, is recorded to New Relic and
 * is sent as a failure.
 */
package li.yapp.sdk.config

import android.content.Context
import android.widget.Toast
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import li.yapp.sdk.R
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent

suspend fun ProducerScope<Result<Boolean>>.favoriteToggleCoroutine(
    appEntry: ApplicationEntryPoint,
    favoriteId: String,
    context: Context,
) {

    try {
        val favoriteDbDao = appEntry.favoriteRepository()
        // getOrThrow turns a failed repository result into an exception, so every failure lands in
        // the catch block.
        val item = favoriteDbDao.getFavoriteIds().getOrThrow()
        if (!item.get().contains(favoriteId)) {
            favoriteDbDao.addFavorite(favoriteId).getOrThrow()
            trySend(Result.success(true))
        } else {
            favoriteDbDao.deleteFavorite(favoriteId).getOrThrow()
            trySend(Result.success(false))
        }
        EventSingleton.savedFavorites.produceEvent(
            YLFavoriteSaveDoneEvent()
        )
    } catch (e: Exception) {
        Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG)
            .show()
        NewRelic.recordHandledException(
            e, mapOf(
                "errorNo" to "202311-53",
                "data" to favoriteId,
            )
        )
        trySend(Result.failure(e))
    }
    // Closing the channel first lets awaitClose return at once, so the producer ends after its one
    // value.
    channel.close()
    awaitClose()
}
