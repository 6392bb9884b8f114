package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo

/** The activity this context is or wraps, or null for the application's context. */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext?.getActivity()
    else -> null
}

/** Whether the app is built debuggable. */
fun Context.isDebuggable(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
