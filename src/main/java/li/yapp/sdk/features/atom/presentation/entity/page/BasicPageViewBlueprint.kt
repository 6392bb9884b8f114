package li.yapp.sdk.features.atom.presentation.entity.page

import li.yapp.sdk.features.atom.presentation.entity.space.SpaceViewBlueprint

/**
 * Spaceを基本的とするPageの構造
 */
internal data class BasicPageViewBlueprint(
    // ViewHierarchyを組み立てるために利用するSpace
    val spaces: List<SpaceViewBlueprint>,
) : PageViewBlueprint
