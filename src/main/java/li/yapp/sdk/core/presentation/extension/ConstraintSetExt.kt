package li.yapp.sdk.core.presentation.extension

import androidx.constraintlayout.widget.ConstraintSet

/**
 * コントローラの下辺をターゲットの上辺に、ターゲットの上辺をコントローラの下辺に積み重ねるように接続させます
 * @param controllerId 接続元 Viewのid
 * @param targetId 接続先 Viewのid
 * @param margin 接続に適用したいマージン（px）
 */
fun ConstraintSet.connectPileUp(
    controllerId: Int,
    targetId: Int,
    margin: Int = 0
) {
    // The reverse link below has no margin, so the gap between the two views comes only from this
    // margin.
    connect(controllerId, 4, targetId, 3, margin)
    connect(targetId, 3, controllerId, 4)
}

/**
 * コントローラの右辺をターゲットの左辺に、ターゲットの左辺をコントローラの右辺に並べて接続させます
 * @param controllerId 接続元 Viewのid
 * @param targetId 接続先 Viewのid
 * @param margin 接続に適用したいマージン（px）
 */
fun ConstraintSet.connectSideBySide(
    controllerId: Int,
    targetId: Int,
    margin: Int = 0
) {
    // As in connectPileUp, only this first link carries the margin.
    connect(controllerId, 7, targetId, 6, margin)
    connect(targetId, 6, controllerId, 7)
}

/**
 * ターゲットに対して、上下左右を接続
 */
fun ConstraintSet.connectAll(
    controllerId: Int,
    targetId: Int
) {
    // No margins, so the controller's edges line up exactly with the target's four edges.
    connect(controllerId, 6, targetId, 6)
    connect(controllerId, 7, targetId, 7)
    connect(controllerId, 3, targetId, 3)
    connect(controllerId, 4, targetId, 4)
}

/**
 * コントローラの上辺を親の上辺に接続させる
 *
 * @param controllerId コントローラのid
 * @param margin 接続に適用したいマージン（px）
 */
fun ConstraintSet.connectParentTop(controllerId: Int, margin: Int = 0) {
    // Target id 0 is ConstraintSet.PARENT_ID, the same for all connectParent* helpers below.
    connect(controllerId, 3, 0, 3, margin)
}

/**
 * コントローラの下辺を親の下辺に接続させる
 *
 * @param controllerId コントローラのid
 * @param margin 接続に適用したいマージン（px）
 */
fun ConstraintSet.connectParentBottom(controllerId: Int, margin: Int = 0) {
    connect(controllerId, 4, 0, 4, margin)
}

/**
 * コントローラの右辺を親の右辺に接続させる
 *
 * @param controllerId コントローラのid
 * @param margin 接続に適用したいマージン（px）
 */
fun ConstraintSet.connectParentEnd(controllerId: Int, margin: Int = 0) {
    connect(controllerId, 7, 0, 7, margin)
}

/**
 * コントローラの左辺を親の左辺に接続させる
 *
 * @param controllerId コントローラのid
 * @param margin 接続に適用したいマージン（px）
 */
fun ConstraintSet.connectParentStart(controllerId: Int, margin: Int = 0) {
    connect(controllerId, 6, 0, 6, margin)
}
