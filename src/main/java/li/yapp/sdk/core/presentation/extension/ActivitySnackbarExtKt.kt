/*
 * Builds Snackbars for an activity, and in a YLMainActivity showing its tab bar it lifts snackbars
 * shown at the content root above that bar. Every builder ends in makeSnackbar(view, message,
 * duration). Offline and load-error warnings go through makeCacheWarningSnackbar, which uses
 * BaseApplication.warningTarget as a single shared slot. It shows a warning only when the recorded
 * target allows it, records the new target, and resets the slot to NONE on dismiss or action. The
 * JvmName top-level functions give non-extension call forms of the same builders.
 */
@file:JvmName("ActivitySnackbarExtKt")

package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.WindowInsetsCompat

import com.google.android.material.snackbar.Snackbar

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * Snackbarとして使用する
 */
internal fun Activity.makeSnackbar(view: View, messageId: Int = R.string.no_data_found, duration: Int = Snackbar.LENGTH_LONG): Snackbar {
    return makeSnackbar(view, getString(messageId), duration)
}

/**
 * Snackbarとして使用する
 */
fun Activity.makeSnackbar(view: View, message: String, duration: Int = Snackbar.LENGTH_LONG): Snackbar {
    // Snackbar.make searches upward from view for a suitable parent, so where the snackbar appears
    // depends on the view passed.
    val tempSnackbar = Snackbar.make(view, message, duration)
    val theSnackbarLayout = tempSnackbar.view

    if ((this is YLMainActivity) && this.isTabBarShown) {
        // A snackbar is shifted only when the passed view's bottom edge lines up with the content
        // root's bottom.
        val contentRootView = findViewById<View>(android.R.id.content)

        // snackbarがコンテントルートに表示されたものか判定
        if (view.bottom == contentRootView.bottom) {
            // tabBar分だけ下に余白をつけておく
            val tabBarHeight = resources.getDimension(R.dimen.tabbar_height).toInt()

            // NOTE: 処理がSnackBarがViewに追加され、且つ画面に表示される直前に実行される用に調整
            val bottomSystemInset = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // rootWindowInsets is null while the view is detached, and then the inset counts
                // as 0. Below Android Q the inset is always 0.
                contentRootView.rootWindowInsets?.let {
                    WindowInsetsCompat.toWindowInsetsCompat(it, null).systemWindowInsetBottom
                }
            } else {
                0
            } ?:0

            // Runs once, just before the snackbar view is next drawn, when it has a parent and
            // layout params. The net shift is tab bar height minus bottom inset: for example, a
            // 150 px bar and a 126 px inset add 24 px.
            OneShotPreDrawListener.add(theSnackbarLayout, Runnable {
                // Margin is used when the parent's layout params support it. Otherwise the same
                // amount is added to bottom padding.
                if (theSnackbarLayout.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = theSnackbarLayout.layoutParams as ViewGroup.MarginLayoutParams
                    // Adding to the existing value keeps any margin the Snackbar already set.
                    layoutParams.bottomMargin += (tabBarHeight - bottomSystemInset)
                    theSnackbarLayout.layoutParams = layoutParams
                } else {
                    theSnackbarLayout.setPadding(
                        theSnackbarLayout.paddingLeft,
                        theSnackbarLayout.paddingTop,
                        theSnackbarLayout.paddingRight,
                        theSnackbarLayout.paddingBottom + tabBarHeight - bottomSystemInset
                    )
                }
            })
        }
    }

    return tempSnackbar
}

/**
 * Returns null when the slot rule below suppresses the warning, so every caller must handle a
 * missing snackbar.
 */
private fun Activity.makeCacheWarningSnackbar(
    app: BaseApplication,
    view: View,
    messageId: Int,
    actionTextId: Int?,
    duration: Int,
    target: SnackbarWarningTarget,
    listener: View.OnClickListener?
): Snackbar? {
    if (this is YLMainActivity) {
        // The builder is deferred so a snackbar is built only when the rule allows it. Both the
        // action and the dismiss callback reset warningTarget to NONE, freeing the slot for the
        // next warning.
        val snackbarBuilder: () -> Snackbar = {
            makeSnackbar(view, messageId, duration).apply {
                if (actionTextId != null && listener != null) {
                    this.setAction(actionTextId) { v ->
                        app.warningTarget = SnackbarWarningTarget.NONE
                        listener.onClick(v)
                    }
                }

                addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        super.onDismissed(transientBottomBar, event)
                        app.warningTarget = SnackbarWarningTarget.NONE
                    }
                })
            }
        }

        // 優先順位のルールに従い、snackbarの表示を行う
        if (app.warningTarget != SnackbarWarningTarget.TAB_BAR) {
            // Trace: with TAB_BAR recorded, every request returns null. With PARENT_FRAGMENT
            // recorded, TAB_BAR shows but PARENT_FRAGMENT and CHILD_FRAGMENT do not. With
            // CHILD_FRAGMENT or NONE recorded, all three show. Any other target returns null.
            when (target) {
                SnackbarWarningTarget.TAB_BAR -> {
                    app.warningTarget = target
                    return snackbarBuilder()
                }
                SnackbarWarningTarget.PARENT_FRAGMENT -> {
                    if (app.warningTarget != SnackbarWarningTarget.PARENT_FRAGMENT) {
                        app.warningTarget = target
                        return snackbarBuilder()
                    }
                }
                SnackbarWarningTarget.CHILD_FRAGMENT -> {
                    if (app.warningTarget != SnackbarWarningTarget.PARENT_FRAGMENT) {
                        app.warningTarget = target
                        return snackbarBuilder()
                    }
                }
                else -> {}
            }
        }

        return null
    } else {
        // Outside YLMainActivity there is no slot. The snackbar is always built, and the listener
        // is attached as is, without touching warningTarget.
        return makeSnackbar(view, messageId, duration).apply {
            if (actionTextId != null && listener != null) {
                this.setAction(actionTextId, listener)
            }
        }
    }
}

/**
 * Snackbarとして、更新ボタンを付ける場合
 */
fun Activity.makeActionSnackbar(view: View
                                , messageId: Int
                                , actionTextId: Int
                                , duration: Int = Snackbar.LENGTH_LONG
                                , listener: View.OnClickListener
): Snackbar {
    return makeSnackbar(view, messageId, duration).apply {
        this.setAction(actionTextId, listener)
    }
}

/**
 * ロードエラーメッセージのSnackbarを生成
 */
internal fun Activity.makeErrorMessageSnackbar(
    parentView: View,
    errorType: ErrorType,
    @StringRes messageId: Int = R.string.no_data_found
): Snackbar {
    // Picks the suffix by error kind. For example, NetworkError with the default messageId gives
    // the no_data_found text followed directly by the offline_error_message text, with no
    // separator.
    val errorMessage = when (errorType) {
        ErrorType.NetworkError -> R.string.offline_error_message
        else -> R.string.unknown_error_message
    }

    return makeSnackbar(parentView, this@makeErrorMessageSnackbar.getString(messageId) + this@makeErrorMessageSnackbar.getString(errorMessage))
}

/**
 * ロードエラーSnackbarを生成
 */
internal fun Activity.makeLoadDataErrorSnackbar(parentView: View, errorType: ErrorType, reloadListener: View.OnClickListener): Snackbar? {
    // Both branches use the TAB_BAR rank, which overrides any lower-ranked warning. The network
    // case is indefinite with a reload action; the other case is LENGTH_LONG with no action.
    return when (errorType) {
        ErrorType.NetworkError -> {
            makeCacheWarningSnackbar(
                this@makeLoadDataErrorSnackbar.application as BaseApplication,
                parentView,
                R.string.snackbar_load_data_offline_warning_message,
                R.string.common_text_reload,
                Snackbar.LENGTH_INDEFINITE,
                SnackbarWarningTarget.TAB_BAR,
                reloadListener
            )
        }
        else -> {
            makeCacheWarningSnackbar(
                this@makeLoadDataErrorSnackbar.application as BaseApplication,
                parentView,
                R.string.snackbar_load_data_unknown_error_message,
                null,
                Snackbar.LENGTH_LONG,
                SnackbarWarningTarget.TAB_BAR,
                null
            )
        }
    }
}

/** The same snackbar, for callers that name the view and give the retry as a function. */
internal fun Activity.makeLoadDataErrorSnackbar(view: View, errorType: ErrorType, retry: () -> Unit): Snackbar? =
    makeLoadDataErrorSnackbar(view, errorType, View.OnClickListener { retry() })

/** The same load-error snackbar, for callers that name the activity. */
@JvmName("makeActivityLoadDataErrorSnackbar")
internal fun makeLoadDataErrorSnackbar(activity: Activity, customView: View, errorType: ErrorType, retryListener: View.OnClickListener): Snackbar? =
    activity.makeLoadDataErrorSnackbar(customView, errorType, retryListener)

/** The same snackbar, for callers that name the activity. */
@JvmName("makeActivitySnackbar")
internal fun makeSnackbar(activity: Activity, view: View, message: String, duration: Int): Snackbar =
    activity.makeSnackbar(view, message, duration)

/**
 * 更新ボタン付きのリクエストエラーSnackbarを生成
 */
fun Activity.makeRequestErrorSnackbar(
    view: View,
    duration: Int = Snackbar.LENGTH_INDEFINITE,
    listener: View.OnClickListener
): Snackbar {
    // Combines the no_data_found message with a reload action. By default it stays until dismissed
    // or acted on.
    return makeActionSnackbar(
        view = view,
        messageId = R.string.no_data_found,
        actionTextId = R.string.common_text_reload,
        duration = duration,
        listener = listener
    )
}

/**
 * The offline warning of a screen at [target]'s rank: shown unless a warning that outranks it
 * holds the slot (see makeCacheWarningSnackbar).
 */
internal fun Activity.makeNetworkWarningSnackbar(parentView: View, target: SnackbarWarningTarget): Snackbar? =
    makeCacheWarningSnackbar(
        application as BaseApplication,
        parentView,
        R.string.snackbar_load_data_offline_warning_message,
        null,
        Snackbar.LENGTH_LONG,
        target,
        null
    )
