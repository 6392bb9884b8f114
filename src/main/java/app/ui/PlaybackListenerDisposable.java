package app.ui;

import li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable;
import li.yapp.sdk.core.presentation.extension.PlayerExtKt$doOnPlaybackStateReady$listener$1;

import m5.PlaybackPlayer;

import ql.ParameterChecks;

/**
 * Removes the ready-state listener from the player it was added to. Both are captured here, so
 * disposing needs no other reference.
 */
public final class PlaybackListenerDisposable implements DoOnPlaybackStateReadyDisposable {
    public final PlaybackPlayer player;
    public final PlayerExtKt$doOnPlaybackStateReady$listener$1 listener;

    public PlaybackListenerDisposable(PlaybackPlayer player, PlayerExtKt$doOnPlaybackStateReady$listener$1 listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override // li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable
    public final void dispose() {
        PlaybackPlayer player = this.player;
        ParameterChecks.requireNonNull(player, "$this_doOnPlaybackStateReady");
        PlaybackPlayer.Listener listener = this.listener;
        ParameterChecks.requireNonNull(listener, "$listener");
        player.removeListener(listener);
    }
}
