/*
 * Each call ignores its one argument and wraps the captured PlayerView in a new
 * PlayerViewDisposeResult.
 */
package app.atom.preview;

import androidx.media3.ui.PlayerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.element.PlayerViewDisposeResult;

// Builds the dispose handle for the player view's DisposableEffect.
public final class AtomVideoPlayerDisposableLambda extends Lambda implements Function1 {
    public final PlayerView playerView;

    public AtomVideoPlayerDisposableLambda(PlayerView playerView) {
        super(1);
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object o) {
        // A fresh result is made per call, yet all of them refer to the same constructor-supplied
        // PlayerView.
        return new PlayerViewDisposeResult(this.playerView);
    }
}
