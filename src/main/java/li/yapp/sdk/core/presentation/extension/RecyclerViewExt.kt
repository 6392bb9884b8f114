/*
 * Adds and removes background-tap detection on a RecyclerView through its item touch listeners,
 * and sets up swipe-to-dismiss through an over-scroll decor adapter that wraps the list.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter

/**
 * 背景へのタップ（RecyclerView上の子との交差点でないタッチ）を検知するlistenerを追加します
 */
fun RecyclerView.addOnBackgroundClickListener(listener: OnBackgroundClickListener) {
    addOnItemTouchListener(listener)
}

/**
 * 背景へのタップ（RecyclerView上の子との交差点でないタッチ）を検知するlistenerを削除します
 */
fun RecyclerView.removeOnBackgroundClickListener(listener: OnBackgroundClickListener) {
    // The listener instance passed to the add call must be the one given here for it to be
    // removed.
    removeOnItemTouchListener(listener)
}

/**
 * スワイプでの画面閉じを受け付けるようにします
 * @param fellowViews スワイプでの画面閉じの際、おなじように動いてほしいView達
 */
fun RecyclerView.setSwipeDismissGestureCallback(fellowViews:Array<View> = arrayOf(), onDismiss:()->Unit){
    setSwipeDismissGestureCallback(RecyclerViewOverScrollDecorAdapter(this), fellowViews, onDismiss)
}
