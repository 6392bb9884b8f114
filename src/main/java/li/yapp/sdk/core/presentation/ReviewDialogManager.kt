/*
 * Listens for coupon use on the application scope and fetches the review setting for each event.
 * It shows the dialog at most once per setting version. The shown version is stored in shared
 * preferences, so it is remembered across restarts.
 */
package li.yapp.sdk.core.presentation

import android.content.Context
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject
import javax.inject.Provider

/**
 * Decides when the store-review dialog shows: when a trigger occurs (a coupon used) that the server's review setting
 * names, over the activity in front, once for each setting (its updated_at).
 */
class ReviewDialogManager @Inject constructor(private val service: Provider<YLService>) {
    /**
     * Each call starts its own collector, so calling it twice handles every event twice. Events
     * are handled one after another on the main dispatcher.
     */
    fun setup(application: BaseApplication) {
        application.applicationCoroutineScope.launch(Dispatchers.Main) {
            EventSingleton.usedCoupons.flow.collect { onTrigger(application, ReviewTrigger(ReviewTrigger.Type.COUPON_USED)) }
        }
    }

    private suspend fun onTrigger(application: BaseApplication, trigger: ReviewTrigger) {
        // Any failure of the request drops this trigger with no dialog, and the stored version
        // stays unchanged.
        val setting = runCatching { service.get().reviewSetting() }.getOrNull() ?: return
        val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        // Example: if triggers holds COUPON_USED and the stored value differs from updatedAt, the
        // trigger passes; if the stored value equals updatedAt, this setting has already been
        // shown.
        if (trigger.type.name !in setting.triggers || preferences.getString(KEY_SHOWN_SETTING, null) == setting.updatedAt) return
        val activity = application.anywhereActivityResultLauncher.resumedActivity as? FragmentActivity ?: return
        // Saved only after a resumed activity is found, so a trigger with no screen in front does
        // not use up the setting. Saved before show, so a later trigger for the same setting stops
        // at the check above.
        preferences.edit().putString(KEY_SHOWN_SETTING, setting.updatedAt).apply()
        YappliReviewDialogFragment.newInstance(trigger).show(activity.supportFragmentManager, TAG)
    }

    companion object {
        const val TAG = "YappliReviewDialogFragment"
        private const val PREFERENCES_NAME = "ReviewDialogManager"
        private const val KEY_SHOWN_SETTING = "shown_setting"
    }
}
