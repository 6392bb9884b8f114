package li.yapp.sdk.config

import android.content.Context

/** The app's stored defaults (ApplicationModule.provideYLDefaultManager), kept for [context]. */
class YLDefaultManager(val context: Context)
