/*
 * Shows a video from a block blueprint inside two nested atom containers, and starts or stops
 * playback as the view gains or loses visible height in the window. VideoPlayer gets its player
 * from rememberExoPlayer. That function keeps the player in a remembered state that starts as
 * null. It prepares the player through the shared instance pool whenever the video URI or the
 * repeat flag changes. It hands the player back to the pool when those keys change or the
 * composable leaves the composition. The embedded PlayerView is bound to whatever player the state
 * holds, and onActiveChanged sets playWhenReady only when visibility changes.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.net.Uri

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.core.domain.util.RectDp

@Composable
fun VideoPlayer(
    modifier: Modifier,
    blueprint: VideoPlayerBlockViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    atomInterface: AtomInterface,
) {
    val videoUri = blueprint.videoUri
    val repeatEnabled = blueprint.appearance.videoRepeatEnabled
    // This is a delegated read of the state, so the AndroidView update lambda and the visibility
    // callback both see the player once it is set. The value is null before then, which is why the
    // calls below use safe calls.
    val exoPlayer by rememberExoPlayer(
        exoPlayerInstancePool = exoPlayerInstancePool,
        videoUri = videoUri,
        repeatEnabled = repeatEnabled,
    )

    // The outer container applies the block's own appearance. The inner one applies only the item
    // background, corner radius and elevation, with zero border, margin and padding.
    AtomContainer(
        modifier = modifier,
        background = blueprint.appearance.background,
        alignment = VerticalAlignment.Top,
        border = blueprint.appearance.border,
        margin = blueprint.appearance.margin,
        padding = blueprint.appearance.padding,
        cornerRadius = blueprint.appearance.cornerRadius,
        elevation = blueprint.appearance.elevation,
    ) {
        AtomContainer(
            modifier = Modifier,
            background = blueprint.appearance.itemBackground,
            alignment = VerticalAlignment.Top,
            border = Border(0, RectDp.EMPTY),
            margin = RectDp.EMPTY,
            padding = RectDp.EMPTY,
            cornerRadius = blueprint.appearance.itemCornerRadius,
            elevation = blueprint.appearance.itemElevation,
        ) {
            // The update lambda reads the player state, so it runs again and rebinds the
            // PlayerView whenever the state changes. The visibility modifier only sets
            // playWhenReady at a transition, and does nothing while the player is still null.
            AndroidView(
                factory = { context -> PlayerView(context) },
                modifier = Modifier
                    .fillMaxWidth()
                    .onActiveChanged { isActive -> exoPlayer?.playWhenReady = isActive },
                update = { playerView -> playerView.player = exoPlayer },
            )
        }
    }
}

@Composable
private fun rememberExoPlayer(
    exoPlayerInstancePool: ExoPlayerInstancePool,
    videoUri: Uri,
    repeatEnabled: Boolean,
): MutableState<ExoPlayer?> {
    // The state is remembered without keys, so the same state object carries each successive
    // player when the URI or repeat flag changes.
    val player = remember { mutableStateOf<ExoPlayer?>(null) }
    val context = LocalContext.current

    // This effect restarts whenever the URI or the repeat flag changes. The preparation itself is
    // left to prepareVideo on the state, which receives the pool and the current context.
    LaunchedEffect(videoUri, repeatEnabled) {
        player.prepareVideo(
            instancePool = exoPlayerInstancePool,
            context = context,
            videoUri = videoUri,
            repeatEnabled = repeatEnabled,
        )
    }

    // Hands the player back to the pool when the video changes or leaves the composition.
    DisposableEffect(videoUri, repeatEnabled) {
        onDispose {
            player.value?.let(exoPlayerInstancePool::release)
        }
    }
    return player
}

// Reports whether the element is currently laid out with a visible area.
private fun Modifier.onActiveChanged(onChanged: (Boolean) -> Unit): Modifier = composed {
    // The flag starts false, so a first layout with zero height reports nothing. After that the
    // callback fires only on a change: true when the bounds go from 0 to, say, 120 px tall, and
    // false when they return to 0.
    var isActive by remember { mutableStateOf(false) }
    // boundsInWindow is clipped to the window, so its height drops to 0 when the element is
    // scrolled out of view, even though it is still laid out.
    onGloballyPositioned { coordinates ->
        val active = coordinates.boundsInWindow().height > 0f
        if (active != isActive) {
            isActive = active
            onChanged(active)
        }
    }
}
