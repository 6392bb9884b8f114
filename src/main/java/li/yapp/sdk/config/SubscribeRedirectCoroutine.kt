/*
 * Starts a subscription to the product through the billing manager and passes the redirect config
 * along.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig

internal suspend fun subscribeRedirectCoroutine(
    context: Context,
    billingManager: BillingManager,
    productKey: String,
    config: YLRedirectConfig
) {
    // doSubscribe takes an Activity, so any other Context makes this call a no-op.
    if (context is Activity) {
        billingManager.doSubscribe(
            activity = context,
            productKey = productKey,
            config = config
        )
    }
}
