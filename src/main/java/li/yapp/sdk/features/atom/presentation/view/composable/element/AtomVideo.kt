/*
 * Draws a video area that shows a thumbnail until it gets an ExoPlayer, then hosts that player in
 * a media3 PlayerView. PlayerView keeps one view per player and places it in Compose through
 * AndroidView. It also ties that view to a disposable effect and, through FollowLifecycle, to the
 * lifecycle of the composition's owner. Loading and error are only overlays, shown when the caller
 * sets them. The previews cover each mix of unloaded or loaded with idle, loading and error.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import app.atom.preview.AtomVideoLoadedPreviewClick
import app.atom.preview.AtomVideoPlayerDisposableLambda
import app.atom.preview.AtomVideoUnloadedPreviewClick
import app.atom.preview.PlayerViewFactoryLambda
import app.atom.preview.PlayerViewLifecycleObserver
import androidx.media3.ui.PlayerView as MediaPlayerView

/**
 * A video: [thumbnail] until there is a [player], then the player; a progress mark while [loading], a message when
 * it failed ([error]); a tap runs [onClick].
 */
@Composable
fun AtomVideo(
    modifier: Modifier,
    player: ExoPlayer?,
    loading: Boolean,
    error: Boolean,
    onClick: () -> Unit,
    thumbnail: @Composable BoxScope.() -> Unit,
) {
    // The width fills the parent and the height follows 16:9, so 360 dp wide gives 202.5 dp tall.
    // The whole area, thumbnail or player, takes the tap.
    Box(modifier.fillMaxWidth().aspectRatio(16f / 9f).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        if (player != null) PlayerView(Modifier.matchParentSize(), player) else thumbnail()
        // The overlays are drawn after the content, centred on top of it, and both can show at
        // once.
        if (loading) CircularProgressIndicator()
        if (error) Text("The video could not be played.", color = Color.White)
    }
}

/** [player] in a media3 PlayerView, whose surface pauses and resumes with the screen. */
@Composable
@JvmName("_access\$PlayerView")
internal fun PlayerView(modifier: Modifier, player: ExoPlayer) {
    val context = LocalContext.current
    // Keyed on player, so the same view survives recompositions and is rebuilt only when a
    // different player arrives.
    val playerView = remember(player) { MediaPlayerView(context).apply { this.player = player } }
    // The casts are unchecked; they give the factory object and the effect object the function
    // types AndroidView and DisposableEffect expect.
    @Suppress("UNCHECKED_CAST")
    AndroidView(factory = PlayerViewFactoryLambda(playerView) as (Context) -> MediaPlayerView, modifier = modifier)
    // Keyed on playerView, so when a new view replaces it, the old effect is disposed before the
    // new one starts.
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(playerView, effect = AtomVideoPlayerDisposableLambda(playerView) as DisposableEffectScope.() -> DisposableEffectResult)
    FollowLifecycle(playerView)
}

@Composable
private fun FollowLifecycle(playerView: MediaPlayerView) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on both the lifecycle and the view, so a new owner or view removes the old observer
    // before adding a new one. Leaving the composition removes the observer too.
    DisposableEffect(lifecycle, playerView) {
        val observer = PlayerViewLifecycleObserver(playerView)
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

@Composable
@JvmName("_access\$VideoContentForPreview")
internal fun BoxScope.VideoContentForPreview() {
    // Fills the whole box with dark grey.
    Box(Modifier.matchParentSize().background(Color.DarkGray))
}

/**
 * A null player makes AtomVideo show the thumbnail.
 */
@Composable
private fun PreviewUnloaded(loading: Boolean, error: Boolean) =
    AtomVideo(Modifier, null, loading, error, AtomVideoUnloadedPreviewClick.INSTANCE.asAction()) { VideoContentForPreview() }

@Composable
private fun PreviewLoaded(loading: Boolean, error: Boolean) {
    val context = LocalContext.current
    // remember keeps one ExoPlayer across recompositions of the preview, so it is not rebuilt on
    // each one.
    val player = remember { ExoPlayer.Builder(context).build() }
    AtomVideo(Modifier, player, loading, error, AtomVideoLoadedPreviewClick.INSTANCE.asAction()) { VideoContentForPreview() }
}

@Preview
@Composable
@JvmName("_access\$PreviewAtomVideoUnloaded")
internal fun PreviewAtomVideoUnloaded() = PreviewUnloaded(loading = false, error = false)

@Preview
@Composable
@JvmName("_access\$PreviewAtomVideoUnloadedLodingProgress")
internal fun PreviewAtomVideoUnloadedLodingProgress() = PreviewUnloaded(loading = true, error = false)

@Preview
@Composable
@JvmName("_access\$PreviewAtomVideoUnloadedError")
internal fun PreviewAtomVideoUnloadedError() = PreviewUnloaded(loading = false, error = true)

@Preview
@Composable
@JvmName("_access\$PreviewAtomVideoLoaded")
internal fun PreviewAtomVideoLoaded() = PreviewLoaded(loading = false, error = false)

@Preview
@Composable
@JvmName("_access\$PreviewAtomVideoLoadedLoadingProgress")
internal fun PreviewAtomVideoLoadedLoadingProgress() = PreviewLoaded(loading = true, error = false)

@Preview
@Composable
@JvmName("_access\$PreviewAtomVideoLoadedError")
internal fun PreviewAtomVideoLoadedError() = PreviewLoaded(loading = false, error = true)
