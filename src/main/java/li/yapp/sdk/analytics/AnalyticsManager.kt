package li.yapp.sdk.analytics

import android.app.Activity
import timber.log.Timber

/** Screen and event tracking. */
class AnalyticsManager {
    companion object {
        @JvmStatic
        fun sendScreenTrackingForMore(activity: Activity, title: String) {
            Timber.d("screen: more %s", title)
        }
    }
}
