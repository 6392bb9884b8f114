package li.yapp.sdk.features.atom.domain.entity.space

/** A space of an atom page. */
class Space {
    /** The screen name a space is tracked under. */
    data class ScreenAnalytics(val screenName: String)
}
