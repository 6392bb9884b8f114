package li.yapp.sdk.features.video.domain.entry

/** A video list as its screen shows it: the videos, the list style, the header that switches it, where YouTube plays. */
data class YLVideoData(
    val id: String,
    val title: String,
    val contents: List<YLVideoContent>,
    val headerVisibility: Boolean,
    val tabType: HeaderType,
    val style: Style,
    val youtubePlayType: YoutubePlayType,
) {
    /** The header's switch: two tabs, or a count of the videos with a button. */
    enum class HeaderType { TAB, BUTTON }

    /** The list style; the screen counts on this order (the header's buttons and icons go by ordinal). */
    enum class Style { TIMELINE, LIST, UNDEFINED }

    /** Where a YouTube link plays: the YouTube app, or the app's own player. */
    enum class YoutubePlayType { YOUTUBE_APP, IN_APP }
}
