/*
 * Blueprint for an inline video block: the uri to play, and how its box and its player look.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/** A video played in place: the block's box, and inside it the player's own. */
data class VideoPlayerBlockViewBlueprint(val videoUri: Uri, val appearance: Appearance) : ViewBlueprint {
    /**
     * Fields with the item prefix style the player's own box, which has no border, margin or
     * padding of its own.
     */
    data class Appearance(
        val videoRepeatEnabled: Boolean,
        val background: Background,
        val border: Border,
        val margin: RectDp,
        val padding: RectDp,
        val cornerRadius: Dp,
        val elevation: Dp,
        val itemBackground: Background,
        val itemCornerRadius: Dp,
        val itemElevation: Dp,
    )
}
