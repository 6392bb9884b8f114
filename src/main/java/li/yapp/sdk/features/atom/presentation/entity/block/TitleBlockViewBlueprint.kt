/*
 * Blueprints for title blocks: a styled text alone, or the same text with a link button.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * Title draws it full width, with 16 dp at the sides and 8 dp above and below.
 */
data class TitleBlockViewBlueprint(val text: String, val style: Text) : ViewBlueprint

/** A title with a button beside it that opens [href]. */
data class TitleButtonBlockViewBlueprint(
    val text: String,
    val style: Text,
    val buttonText: String,
    val href: String,
) : ViewBlueprint
