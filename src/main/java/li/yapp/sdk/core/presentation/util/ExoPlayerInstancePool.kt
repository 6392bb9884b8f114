/*
 * Reuses players in first-in, first-out order. acquire builds a new player only when the pool is
 * empty.
 */
package li.yapp.sdk.core.presentation.util

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

/** Players kept for reuse: a player handed back serves the next video instead of a new one. */
class ExoPlayerInstancePool {
    private val free = ArrayDeque<ExoPlayer>()

    /**
     * Built from the application context, so a pooled player holds no reference to an activity.
     */
    fun acquire(context: Context): ExoPlayer = free.removeFirstOrNull() ?: ExoPlayer.Builder(context.applicationContext).build()

    /** Stops [player] and keeps it for the next video. */
    fun release(player: ExoPlayer) {
        player.stop()
        player.clearMediaItems()
        free.addLast(player)
    }
}
