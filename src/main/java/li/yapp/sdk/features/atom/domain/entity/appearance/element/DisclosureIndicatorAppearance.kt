/*
 * Pairs where the disclosure mark goes with its colour as an int.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.element

/** The mark that an item opens more, in [color]: none, beside the whole item (Contents) or beside its text (TextContents). */
data class DisclosureIndicatorAppearance(val position: Position, val color: Int) {
    enum class Position { None, Contents, TextContents }
}
