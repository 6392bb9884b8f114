/*
 * Holds only the Size enum; the mapper picks a value by its name.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

/** How a point card block draws its code. */
class PointCardItemAppearance {
    enum class Size { Small, Medium, Large }
}
