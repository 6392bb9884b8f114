package li.yapp.sdk.features.atom.domain.entity.appearance.item

/** Where an item of a vertical layout shows its image: above or below its text. */
enum class VerticalItemImagePosition { Top, Bottom }

/** Where an item of a horizontal layout shows its image: before or after its text. */
enum class HorizontalItemImagePosition { Start, End }
