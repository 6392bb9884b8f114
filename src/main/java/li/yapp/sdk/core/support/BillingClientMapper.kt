/*
 * Holds the Play Billing client for purchase flows. The client's purchase listener is a
 * RefreshAndBillingCallbacks built with this mapper, which gives it access to updatesListener. The
 * result kinds and the listener interface are declared here for the receivers of those updates.
 */
package li.yapp.sdk.core.support

import android.content.Context
import app.glue.RefreshAndBillingCallbacks
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase

/**
 * The store's billing client, whose purchase updates reach [updatesListener] as [BillingClientResultType]s
 * (RefreshAndBillingCallbacks is its listener). No store can be reached here, so the client is never connected.
 */
class BillingClientMapper(context: Context) {
    @JvmField
    var updatesListener: BillingUpdatesListener? = null

    /**
     * The billing library requires enablePendingPurchases before build, and here it is enabled for
     * one-time products.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(RefreshAndBillingCallbacks(this))
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * A short set of outcomes that listeners receive in place of the library's response codes.
     */
    enum class BillingClientResultType { OK, USER_CANCELED, ITEM_ALREADY_OWNED, ITEM_NOT_OWNED, ERROR }

    fun interface BillingUpdatesListener {
        fun onPurchaseUpdated(resultType: BillingClientResultType, purchases: List<Purchase>?)
    }

    companion object
}
