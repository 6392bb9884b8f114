/*
 * Resets the app through the router only when the billing manager's check for the stored
 * activation code succeeds with a true value.
 */
package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.config.YLRouter

suspend fun checkBilling(activity: YLMainActivity) {
    val activationCode = activity.activationCodeManager.activationCode

    // nothing to check without an activation code
    if (activationCode.length <= 0) return

    val result = activity.billingManager.needsDefaultResetIfNotPurchased(activationCode)
    // A failed result, or a false or null value, leaves the app as it is.
    if (result.isSuccess && result.getOrNull() == true) {
        YLRouter.resetApp(activity)
    }
}
