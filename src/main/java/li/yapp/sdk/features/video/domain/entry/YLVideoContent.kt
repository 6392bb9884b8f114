package li.yapp.sdk.features.video.domain.entry

import android.net.Uri

/** One video of the list: its title, thumbnail and link (Uri.EMPTY when it has none). */
data class YLVideoContent(val id: String, val title: String, val imageUrlString: String, val linkUri: Uri)
