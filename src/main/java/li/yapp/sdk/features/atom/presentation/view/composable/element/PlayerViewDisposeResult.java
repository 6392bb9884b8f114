/*
 * Detaches a PlayerView from its player when the composition leaves the effect.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.ui.PlayerView;

/**
 * The dispose handle of the player view's DisposableEffect (app.atom.preview.AtomVideoPlayerDisposableLambda builds
 * it): the view lets go of its player, which stays with whoever gave it.
 */
public final class PlayerViewDisposeResult implements DisposableEffectResult {
    private final PlayerView playerView;

    public PlayerViewDisposeResult(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void dispose() {
        // Only the link is cut: the player is neither stopped nor released here, so it keeps its
        // state.
        playerView.setPlayer(null);
    }
}
