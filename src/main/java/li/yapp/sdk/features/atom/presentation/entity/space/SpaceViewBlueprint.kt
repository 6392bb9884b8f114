/*
 * Marker for page spaces; Hierarchy boxes a MainSpaceViewBlueprint's groups.
 */
package li.yapp.sdk.features.atom.presentation.entity.space

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

interface SpaceViewBlueprint : ViewBlueprint
