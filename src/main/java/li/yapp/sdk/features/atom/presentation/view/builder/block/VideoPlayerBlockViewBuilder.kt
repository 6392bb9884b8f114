/*
 * Renders a video-player block by narrowing the generic blueprint to a video-player blueprint. It
 * passes that blueprint to the VideoPlayer composable together with the ExoPlayer instance pool
 * the builder was constructed with.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import java.security.InvalidParameterException

/**
 * The pool is injected once per builder and shared by every block this builder renders, rather
 * than created inside the composable.
 */
internal class VideoPlayerBlockViewBuilder(
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
) : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // Any other blueprint type throws InvalidParameterException before the player is built.
        val blueprint = blueprint as? VideoPlayerBlockViewBlueprint
            ?: throw InvalidParameterException("VideoPlayerBlockViewBuilder only supports VideoPlayerBlockViewBlueprint.")

        VideoPlayer(
            modifier = modifier,
            blueprint = blueprint,
            exoPlayerInstancePool = exoPlayerInstancePool,
            atomInterface = atomInterface,
        )
    }
}
