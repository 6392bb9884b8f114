/*
 * Answers purchase questions from the in-memory set purchasedCodes, so any recorded purchase lasts
 * only as long as this instance. Purchase and subscribe only create the client mapper once and
 * show a toast. Restore looks the key up in the same set.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import android.widget.Toast
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.support.BillingClientMapper

/**
 * Purchases of the app's activation codes. Stand-in: no store billing service can be had here, so every code
 * answers unpaid; only a test may record a purchase in [purchasedCodes].
 */
class BillingManager {
    /**
     * Holds activation codes and product keys alike: needsDefaultResetIfNotPurchased looks up
     * activation codes in it, and doRestore looks up product keys.
     */
    internal val purchasedCodes = mutableSetOf<String>()

    /** The store's billing client, made for the first purchase; never connected, as no store can be reached. */
    internal var clientMapper: BillingClientMapper? = null

    /** Success(true) when the code is not purchased, so the app must go back to its default state. */
    suspend fun needsDefaultResetIfNotPurchased(activationCode: String): Result<Boolean> =
        Result.success(activationCode !in purchasedCodes)

    /** Starts buying [productKey]. Stand-in: the store cannot be reached, so nothing is bought and the user is told. */
    fun doInAppPurchase(activity: Activity, productKey: String) {
        // Made once, from the activity of the first purchase; later calls keep that first mapper,
        // even when they come from another activity.
        if (clientMapper == null) clientMapper = BillingClientMapper(activity)
        Toast.makeText(activity, R.string.billing_not_purchased, Toast.LENGTH_LONG).show()
    }

    /** Restores an earlier purchase of [productKey]; the user hears whether there was one. */
    fun doRestore(activity: Activity, productKey: String, config: YLRedirectConfig) {
        // A key in purchasedCodes gives the restored message; any other key gives the
        // not-purchased message.
        val message = if (productKey in purchasedCodes) R.string.billing_restored else R.string.billing_not_purchased
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    /** Starts subscribing to [productKey]: the same answer as a purchase, as the store cannot be reached. */
    fun doSubscribe(activity: Activity, productKey: String, config: YLRedirectConfig) {
        // Goes through doInAppPurchase, so a subscription also creates the mapper on first use and
        // shows the same toast.
        doInAppPurchase(activity, productKey)
    }
}
