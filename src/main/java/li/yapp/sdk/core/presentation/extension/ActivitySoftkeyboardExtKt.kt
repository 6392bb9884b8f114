/*
 * Treats the soft keyboard as shown when the content view is shorter than the root view by more
 * than a threshold dimension. Keyboard changes are tracked with OnSoftKeyBoardStateChangeListener
 * registered as a global layout listener on the window's decor view. doOnSoftKeyboardClosed and
 * doOnSoftKeyboardOpened run the callback immediately if the keyboard is already in the wanted
 * state. Otherwise they register a listener that removes itself after firing once.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.getSystemService

import li.yapp.sdk.R

/**
 * ソフトウェアキーボード（画面に出現するキーボード）の表示状態に応じて処理するためのリスナを追加する
 *
 * @param listener 登録するリスナ
 */
internal fun Activity.addSoftKeyboardStateChangeListener(listener: OnSoftKeyBoardStateChangeListener) {
    val contentView = window.decorView
    // For removal to work, it must use the same decor view's observer and the same listener
    // instance.
    contentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
}

/**
 * ソフトウェアキーボードが閉じられたタイミングで処理を行う
 */
internal fun Activity.doOnSoftKeyboardClosed(callback: () -> Unit) {
    if (!isSoftKeyboardShown()) {
        callback()
    } else {
        val listener = object : OnSoftKeyBoardStateChangeListener(this) {
            override fun onClosed() {
                // Removing itself after the callback makes each call fire at most once.
                callback()
                this@doOnSoftKeyboardClosed.removeSoftKeyboardStateChangeListener(this)
            }
        }
        this.addSoftKeyboardStateChangeListener(listener)
    }
}

/**
 * ソフトウェアキーボードが開かれたタイミングで処理を行う
 */
internal fun Activity.doOnSoftKeyboardOpened(callback: () -> Unit) {
    if (this.isSoftKeyboardShown()) {
        callback()
    } else {
        val listener = object : OnSoftKeyBoardStateChangeListener(this) {
            override fun onOpened() {
                callback()
                this@doOnSoftKeyboardOpened.removeSoftKeyboardStateChangeListener(this)
            }
        }
        this.addSoftKeyboardStateChangeListener(listener)
    }
}

/**
 * ソフトウェアキーボードをその時点では表示しているかを返す
 */
fun Activity.isSoftKeyboardShown(): Boolean {
    val contentView = findViewById<View>(android.R.id.content)

    // Example: a root of 2400 px and content of 1500 px give a difference of 900 px, which counts
    // as shown whenever the threshold is below 900.
    val contentViewBottom = contentView.rootView.height - contentView.height
    val diff = contentViewBottom
    // 差分がしきい値を超えていればキーボードが表示されているとみなす
    val limitDiff = resources.getDimensionPixelSize(R.dimen.activity_ext_soft_input_judge_threshold)
    return diff > limitDiff
}

/**
 * ソフトウェアキーボード（画面に出現するキーボード）の表示状態に応じて処理するためのリスナを削除する
 *
 * @param listener 削除するリスナ
 */
internal fun Activity.removeSoftKeyboardStateChangeListener(listener: OnSoftKeyBoardStateChangeListener) {
    val contentView = window.decorView
    contentView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
}

/**
 * Activityに表示されているViewにフォーカスがある場合にソフトウェアキーボードを閉じる
 * ※ フォーカスのあるViewがない場合は何も起こらない
 */
internal fun Activity.closeSoftwareKeyboard() {
    // Does nothing when no view has focus. HIDE_NOT_ALWAYS leaves the keyboard up if it was shown
    // with SHOW_FORCED.
    currentFocus?.let {
        val inputMethodManager = this.getSystemService<InputMethodManager>()
        inputMethodManager?.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
