/*
 * Starts an in-app purchase for the product key, and does nothing when the context is not an
 * Activity.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import li.yapp.sdk.core.presentation.BillingManager

internal suspend fun inAppPurchaseRedirectCoroutine(
    context: Context,
    billingManager: BillingManager,
    productKey: String
) {
    if (context is Activity) {
        billingManager.doInAppPurchase(context, productKey)
    }
}
