/*
 * Wraps one event type; ReviewDialogManager compares its enum name with the server's trigger list.
 */
package li.yapp.sdk.core.domain.entity

/** What happened in the app that may ask for a review; the review setting names the types that do. */
class ReviewTrigger(val type: Type) {
    enum class Type {
        NOTHING,
        COUPON_USED,
    }
}
