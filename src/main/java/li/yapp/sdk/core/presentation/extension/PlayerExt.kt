/*
 * Runs an action once a Media3 Player reaches playback state 3. If the player is already in that
 * state, the action runs at once on the caller's thread and null is returned. Otherwise a listener
 * is added whose only active callback waits for that state, removes itself and runs the action, so
 * the action runs at most once. The listener and the player are wrapped in a
 * PlaybackListenerDisposable returned to the caller, and the listener stays on the player until
 * state 3 arrives or it is removed another way.
 */
package li.yapp.sdk.core.presentation.extension

import app.ui.PlaybackListenerDisposable
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.DeviceInfo
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup

fun Player.doOnPlaybackStateReady(onPlaybackStateReady: () -> Unit): DoOnPlaybackStateReadyDisposable? {
    // The current state is checked first because Player.Listener reports only later changes, so a
    // player already in state 3 would never call onPlaybackStateChanged for it.
    return if (playbackState == 3) {
        onPlaybackStateReady.invoke()
        null
    } else {
        // Every callback except onPlaybackStateChanged is an empty override. Errors, seeks and
        // track changes therefore have no effect, and an error before state 3 does not remove the
        // listener.
        val listener = object : Player.Listener {
            override fun onIsLoadingChanged(isLoading: Boolean) { /* noop */ }
            override fun onCues(cues: List<Cue>) { /* noop */ }
            override fun onRenderedFirstFrame() { /* noop */ }
            // onLoadingChanged, onPlayerStateChanged and the one-argument onPositionDiscontinuity
            // are older forms of callbacks that are also overridden here. They are empty as well,
            // so state changes reach the action only through onPlaybackStateChanged.
            override fun onLoadingChanged(p0: Boolean) {
                /* noop */
            }

            override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
                /* noop */
            }

            override fun onEvents(player: Player, events: Player.Events) { /* noop */ }

            override fun onMetadata(metadata: Metadata) { /* noop */ }

            override fun onCues(cueGroup: CueGroup) { /* noop */ }

            override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) { /* noop */ }

            override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) { /* noop */ }

            override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
                /* noop */
            }

            override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
                /* noop */
            }

            override fun onAudioSessionIdChanged(audioSessionId: Int) {
                /* noop */
            }

            override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
                /* noop */
            }

            override fun onVolumeChanged(volume: Float) { /* noop */ }

            override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
                /* noop */
            }

            override fun onSurfaceSizeChanged(width: Int, height: Int) { /* noop */ }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                /* noop */
            }

            override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
                /* noop */
            }

            override fun onTracksChanged(tracks: Tracks) { /* noop */ }

            override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
                /* noop */
            }

            override fun onPlayerErrorChanged(error: PlaybackException?) { /* noop */ }

            override fun onPlayerError(error: PlaybackException) { /* noop */ }

            override fun onIsPlayingChanged(isPlaying: Boolean) { /* noop */ }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                /* noop */
            }

            override fun onRepeatModeChanged(repeatMode: Int) { /* noop */ }

            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                /* noop */
            }

            override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) { /* noop */ }

            fun onSeekProcessed() { /* noop */ }

            override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
                /* noop */
            }

            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int
            ) { /* noop */ }

            override fun onPlaybackSuppressionReasonChanged(suppressionReason: Int) {
                /* noop */
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                /* noop */
            }
            override fun onPositionDiscontinuity(reason: Int) {
                /* noop */
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                /* noop */
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                /* noop */
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) { /* noop */ }

            // playbackState here is the new state passed in by the player. Other states, such as
            // buffering or ended, leave the listener in place.
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only state 3 triggers. removeListener(this) is called before the action, so it still happens
                // if the action throws.
                if (playbackState == 3){
                    removeListener(this)
                    onPlaybackStateReady.invoke()
                }
            }
        }
        // A listener is registered only on this branch, so a non-null result means the action had
        // not yet run when the call returned.
        addListener(listener)
        return PlaybackListenerDisposable(this, listener)
    }
}
