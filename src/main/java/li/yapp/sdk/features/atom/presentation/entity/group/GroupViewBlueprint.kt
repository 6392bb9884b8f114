package li.yapp.sdk.features.atom.presentation.entity.group

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/** Blocks shown one under another, each through the builder of its blueprint class. */
data class GroupViewBlueprint(val blocks: List<ViewBlueprint>) : ViewBlueprint
