package li.yapp.sdk.core.presentation.extension

import app.ui.PlaybackListenerDisposable
import m5.b0_2
import m5.c0_2
import m5.c_2
import m5.d0_2
import m5.j0_2
import m5.k_2
import m5.m0_2
import m5.n0_2
import m5.o0
import m5.s_2
import m5.v_2
import m5.x_2
import o5.b_2

/**
 * If the state is already 3, the action runs synchronously and null is returned, because nothing
 * was registered. Callers must handle null.
 */
fun d0_2.doOnPlaybackStateReady(onPlaybackStateReady: () -> Unit): DoOnPlaybackStateReadyDisposable? {
    return if (D() == 3) {
        onPlaybackStateReady.invoke()
        null
    } else {
        // Every callback is a no-op except onPlaybackStateChanged, which is the only one that
        // acts.
        val listener = object : d0_2.c_2 {
            override fun onIsLoadingChanged(isLoading: Boolean) { /* noop */ }
            override fun onCues(cues: List<b_2>) { /* noop */ }
            override fun onRenderedFirstFrame() { /* noop */ }
            override fun onLoadingChanged(p0: Boolean) {
                /* noop */
            }

            override fun onAvailableCommandsChanged(availableCommands: d0_2.a_2) {
                /* noop */
            }

            override fun onEvents(player: d0_2, events: d0_2.b_2) { /* noop */ }

            override fun onMetadata(metadata: x_2) { /* noop */ }

            override fun onCues(cueGroup: b_2) { /* noop */ }

            override fun onDeviceInfoChanged(deviceInfo: k_2) { /* noop */ }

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

            override fun onAudioAttributesChanged(audioAttributes: c_2) {
                /* noop */
            }

            override fun onVolumeChanged(volume: Float) { /* noop */ }

            override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
                /* noop */
            }

            override fun onSurfaceSizeChanged(width: Int, height: Int) { /* noop */ }

            override fun onVideoSizeChanged(videoSize: o0) {
                /* noop */
            }

            override fun onPlaylistMetadataChanged(mediaMetadata: v_2) {
                /* noop */
            }

            override fun onTracksChanged(tracks: n0_2) { /* noop */ }

            override fun onTrackSelectionParametersChanged(parameters: m0_2) {
                /* noop */
            }

            override fun onPlayerErrorChanged(error: b0_2?) { /* noop */ }

            override fun onPlayerError(error: b0_2) { /* noop */ }

            override fun onIsPlayingChanged(isPlaying: Boolean) { /* noop */ }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                /* noop */
            }

            override fun onRepeatModeChanged(repeatMode: Int) { /* noop */ }

            override fun onMediaItemTransition(mediaItem: s_2?, reason: Int) {
                /* noop */
            }

            override fun onMediaMetadataChanged(mediaMetadata: v_2) { /* noop */ }

            override fun onSeekProcessed() { /* noop */ }

            override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
                /* noop */
            }

            override fun onPositionDiscontinuity(
                oldPosition: d0_2.d_2,
                newPosition: d0_2.d_2,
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

            override fun onPlaybackParametersChanged(playbackParameters: c0_2?) {
                /* noop */
            }

            override fun onTimelineChanged(timeline: j0_2, reason: Int) { /* noop */ }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only state 3 triggers. Y(this) is called before the action, so it still happens
                // if the action throws.
                if (playbackState == 3){
                    Y(this)
                    onPlaybackStateReady.invoke()
                }
            }
        }
        // The returned disposable holds both this player and the listener.
        g0(listener)
        return PlaybackListenerDisposable(this, listener)
    }
}
