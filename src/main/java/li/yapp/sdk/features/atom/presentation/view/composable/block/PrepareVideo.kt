/*
 * Hands a pooled ExoPlayer, set up for one video, to a Compose state from a coroutine.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.yield
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool

/** Sets the state to a player of [instancePool] prepared with [videoUri], repeating it when [repeatEnabled]. */
suspend fun MutableState<ExoPlayer?>.prepareVideo(
    instancePool: ExoPlayerInstancePool,
    context: Context,
    videoUri: Uri,
    repeatEnabled: Boolean,
) {
    // Suspends once first, so a cancelled caller stops here before it takes a player from the
    // pool.
    yield()
    // The state is written only after the item, repeat mode and prepare call are set, so readers
    // of the state never see a player without its item.
    value = instancePool.acquire(context).apply {
        setMediaItem(MediaItem.fromUri(videoUri))
        repeatMode = if (repeatEnabled) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        prepare()
    }
}
