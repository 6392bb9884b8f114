/*
 * Shows and hides one loading dialog fragment, found by using the class's simple name as its tag.
 * The ProgressDialogDismisser observer is attached to the activity lifecycle when the dialog is
 * shown and detached when it is hidden. showProgressDialog does nothing if a fragment with that
 * tag already exists, so repeated calls don't stack dialogs. hideProgressDialog tolerates a
 * missing dialog.
 */
@file:JvmName("ActivityProgressDialogExtKt")

package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.FragmentActivity

import app.ui.ProgressDialogDismisser

import li.yapp.sdk.core.presentation.view.YLLoadingDialogFragment

/**
 * FragmentActivityからプログレスダイアログを削除する
 */
internal fun FragmentActivity.hideProgressDialog() {
    val dialogFragment = supportFragmentManager.findFragmentByTag(YLLoadingDialogFragment::class.simpleName) as? YLLoadingDialogFragment
    // dismissAllowingStateLoss also works after the activity's state was saved, where a plain
    // dismiss would throw.
    dialogFragment?.dismissAllowingStateLoss()
    lifecycle.removeObserver(ProgressDialogDismisser.instance)
}

/**
 * FragmentActivityにプログレスダイアログを表示し、ライフサイクルオブザーバーを登録する
 */
internal fun FragmentActivity.showProgressDialog() {
    val fragment = supportFragmentManager.findFragmentByTag(YLLoadingDialogFragment::class.simpleName)
    if (fragment == null) {
        YLLoadingDialogFragment.newInstance().show(
            supportFragmentManager,
            YLLoadingDialogFragment::class.simpleName
        )
        try {
            // Commits the show transaction right away so that an immediate second call finds the
            // tag. An IllegalStateException from this is swallowed.
            supportFragmentManager.executePendingTransactions()
        } catch (e: IllegalStateException) {
            // IllegalStateException は無視して処理を続ける
        }
        // Removing first and then adding leaves exactly one registration of the observer.
        lifecycle.removeObserver(ProgressDialogDismisser.instance)
        lifecycle.addObserver(ProgressDialogDismisser.instance)
    }
}
