package li.yapp.sdk.features.atom.domain.entity.appearance

import android.net.Uri
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.Sp

/** A colour under an image (Uri.EMPTY: none). */
data class Background(val color: Int, val uri: Uri)

data class Border(val color: Int, val width: RectDp)

enum class VerticalAlignment { Top, Center, Bottom }

/** [weight] 0 is regular, anything else bold. */
data class Font(val color: Int, val size: Sp, val weight: Int)

/** [maxLines] 0 sets no limit. */
data class Text(val font: Font, val maxLines: Int, val align: Align) {
    enum class Align { LEFT, CENTER, RIGHT }
}
