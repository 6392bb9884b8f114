/*
 * Enables swipe-to-dismiss on a ScrollView by wrapping it in an over-scroll decor adapter and
 * passing it to the shared overload.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import android.widget.ScrollView
import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter

/**
 * スワイプでの画面閉じを受け付けるようにします
 * @param fellowViews スワイプでの画面閉じの際、おなじように動いてほしいView達
 */
fun ScrollView.setSwipeDismissGestureCallback(fellowViews: Array<View> = arrayOf(), onDismiss: () -> Unit){
  setSwipeDismissGestureCallback(ScrollViewOverScrollDecorAdapter(this), fellowViews, onDismiss)
}
