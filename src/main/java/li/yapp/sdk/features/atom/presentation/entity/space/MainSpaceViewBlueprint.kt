package li.yapp.sdk.features.atom.presentation.entity.space

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.space.Space
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint

/**
 * MainスペースView用のblueprint
 */
data class MainSpaceViewBlueprint(
    // スペースの背景情報
    val background: Background,
    // スペースの外側の余白
    val margin: RectDp,
    // スペースの内側の余白
    val padding: RectDp,
    // スペース下に紐づいているgroup
    val groups: List<GroupViewBlueprint>,
    // スぺース表示に指定されたスクリーンアナリティクス情報
    val screenAnalytics: Space.ScreenAnalytics
) : SpaceViewBlueprint
