package li.yapp.sdk.features.atom.presentation.view.composable.element;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.ui.PlayerView;

/**
 * The dispose handle of the player view's DisposableEffect (app.atom.preview.AtomVideoPlayerDisposableLambda builds
 * it): the view lets go of its player, which stays with whoever gave it.
 */
public final class AtomVideoKt$PlayerView$1$invoke$$inlined$onDispose$1 implements DisposableEffectResult {
    private final PlayerView playerView;

    public AtomVideoKt$PlayerView$1$invoke$$inlined$onDispose$1(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void dispose() {
        playerView.setPlayer(null);
    }
}
