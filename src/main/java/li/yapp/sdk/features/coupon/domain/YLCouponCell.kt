/*
 * Works out a list row's display values from one coupon entry when the row is made. Whether the
 * coupon is used is decided once, from lastUsedDate, and every used-dependent value follows from
 * that one choice.
 */
package li.yapp.sdk.features.coupon.domain

import android.view.View
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Date
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON

/**
 * A row of the coupon list. What changes while it shows (the time left, the used or expired state) is held in
 * LiveData, which its cell binding observes; a coupon the server tells used starts in the used state.
 */
class YLCouponCell(
    val coupon: YLCouponJSON.Entry,
    val usedText: String,
    val expiredText: String,
    usedDateFormat: String,
    maskColor: Int,
    maskUsedColor: Int,
) {
    /**
     * Any positive lastUsedDate counts as used; 0 leaves usedDate and the label empty, hides both
     * views, and starts the mask in maskColor.
     */
    private val used = coupon.lastUsedDate > 0

    val title = coupon.title.orEmpty()
    val imageUrl = coupon.content?.src
    val expirationText = MutableLiveData("")
    /**
     * SimpleDateFormat(pattern) formats in the device's default locale and time zone.
     */
    val usedDate = MutableLiveData(if (used) SimpleDateFormat(usedDateFormat).format(Date(coupon.lastUsedDate)) else "")
    val usedVisibility = MutableLiveData(if (used) View.VISIBLE else View.GONE)
    val usedLabelText = MutableLiveData(if (used) usedText else "")
    val maskVisibility = MutableLiveData(if (used) View.VISIBLE else View.GONE)
    val designConfig = DesignConfig(MutableLiveData(if (used) maskUsedColor else maskColor), maskUsedColor)

    /** The colour over the row ([maskColor]), which turns [maskUsedColor] once the coupon is used. */
    class DesignConfig(val maskColor: MutableLiveData<Int>, val maskUsedColor: Int)
}
