/*
 * Main screen of the app: after injection, onCreate sets the layout, stores itself in the
 * application as a weak reference, shows a notification's dialog when launched with one, and loads
 * the tab bar in a lifecycle-bound coroutine. The tab entries come from YLService; a failed or
 * empty result shows a dialog whose action restarts the app through YLRouter, otherwise
 * navigationItems turns them into tabs that YLTabBar draws in the design settings' tab bar style.
 * onNewIntent shows the notification of each later intent.
 */
package li.yapp.sdk.core.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.data.NavigationRepository
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.ActivationCodeManager
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.presentaion.SystemNotificationManager
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLEntry
import javax.inject.Inject

/** The launcher: the tab bar from the server, each tab's screen in R.id.content. */
@AndroidEntryPoint
class YLMainActivity : Hilt_YLMainActivity() {
    @Inject lateinit var service: YLService
    @Inject lateinit var designSettingsUseCase: GetApplicationDesignSettingsUseCase
    @Inject lateinit var navigation: NavigationRepository

    val activationCodeManager by lazy { ActivationCodeManager(this) }
    val billingManager = BillingManager()
    private val tabBar = YLTabBar(this)

    /**
     * Looks up R.id.tabbar in the current content view, which setContentView in onCreate provides.
     */
    val isTabBarShown: Boolean
        get() = findViewById<View>(R.id.tabbar).visibility == View.VISIBLE

    fun setTabBarVisibility(visibility: Int) {
        findViewById<View>(R.id.tabbar).visibility = visibility
    }

    /** Stops the main screen's fade-out before a screen leaves it for a link; this main screen runs none. */
    fun fadeoutStop() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        (application as BaseApplication).mainActivity = java.lang.ref.WeakReference(this)
        // Skipped when recreated from saved state, so the launch intent's notification is not
        // shown a second time.
        if (savedInstanceState == null) showNotification(intent)
        lifecycleScope.launch {
            checkBilling(this@YLMainActivity)
            // A thrown request, a null body or a missing feed or entry list all end as an empty
            // list.
            val tabs = runCatching { service.requestTabBar().body()?.feed?.entry }.getOrNull().orEmpty()
            if (tabs.isEmpty()) {
                showConfirmMessageDialog(null, R.string.app_launch_error_message, false, 0, { YLRouter.restartApp(this@YLMainActivity) }, null)
            } else {
                tabBar.draw(navigationItems(tabs), designSettingsUseCase().tabBar)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showNotification(intent)
    }

    /** A system notification's tap (SystemNotificationManager) opens this screen with its item: the item's dialog shows. */
    private fun showNotification(intent: Intent) {
        val json = intent.getStringExtra(SystemNotificationManager.EXTRA_NOTIFICATION_ITEM) ?: return
        YLNotificationDialogFragment.show(this, YLGsonUtil.gson().fromJson(json, NotificationItem::class.java))
    }

    /** One tab an entry; past [MAX_TABS] tabs, the last place is a More tab that lists the rest. */
    private fun navigationItems(tabs: List<YLEntry>): List<NavigationItem> {
        fun item(entry: YLEntry, type: NavigationItem.Type) =
            NavigationItem(entry.title, entry.content?.src, entry.content?.filterType, type, entry)
        // Five or fewer entries each become a normal tab, e.g. three entries give three tabs. With
        // seven, the first four become tabs, entries five to seven go to navigation.moreEntries,
        // and a fifth tab titled R.string.more is the More tab.
        if (tabs.size <= MAX_TABS) return tabs.map { item(it, NavigationItem.Type.Normal) }
        // Written only when there are more than five entries, so otherwise moreEntries keeps its
        // earlier value.
        navigation.moreEntries.value = tabs.drop(MAX_TABS - 1)
        val more = YLEntry(title = getString(R.string.more))
        return tabs.take(MAX_TABS - 1).map { item(it, NavigationItem.Type.Normal) } + item(more, NavigationItem.Type.More)
    }

    private companion object {
        const val MAX_TABS = 5
    }
}
