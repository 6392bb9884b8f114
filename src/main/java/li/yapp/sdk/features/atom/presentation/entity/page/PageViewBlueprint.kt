/*
 * Marker for whole-page blueprints; Hierarchy scrolls a BasicPageViewBlueprint's spaces in one
 * column.
 */
package li.yapp.sdk.features.atom.presentation.entity.page

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

interface PageViewBlueprint : ViewBlueprint
