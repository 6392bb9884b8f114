package li.yapp.sdk.core.presentation

/**
 * Purchases of the app's activation codes. Stand-in: no store billing service can be had here, so every code
 * answers unpaid; only a test may record a purchase in [purchasedCodes].
 */
class BillingManager {
    internal val purchasedCodes = mutableSetOf<String>()

    /** Success(true) when the code is not purchased, so the app must go back to its default state. */
    suspend fun needsDefaultResetIfNotPurchased(activationCode: String): Result<Boolean> =
        Result.success(activationCode !in purchasedCodes)
}
