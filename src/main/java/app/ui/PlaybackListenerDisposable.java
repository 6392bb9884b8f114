/*
 * Handle returned for a playback-ready listener: disposing it detaches the captured listener from
 * the captured media player, so the listener receives no more player events.
 */
package app.ui;

import androidx.media3.common.Player;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable;

public final class PlaybackListenerDisposable implements DoOnPlaybackStateReadyDisposable {
    public final Player player;
    public final Player.Listener listener;

    public PlaybackListenerDisposable(Player player, Player.Listener listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override // li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable
    public final void dispose() {
        Player player = this.player;
        Intrinsics.checkNotNullParameter(player, "$this_doOnPlaybackStateReady");
        Player.Listener listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        // Only the listener is detached; the player itself is left as it is.
        player.removeListener(listener);
    }
}
