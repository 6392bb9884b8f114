package li.yapp.sdk.features.atom.domain.entity.element

import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance

/** A label shown beside an item. */
data class Accessory<P : AccessoryAppearance.Position>(val appearance: AccessoryAppearance<P>, val text: String)
