/*
 * Drives a coupon's detail screen. The screen sets callback and the request URL, passes the list's
 * header values to initViews, then calls reloadData. Each successful load, use or countdown end
 * builds a new YLCouponDetailCell and publishes it through coupon, which informationCells,
 * needScreenBrightness and the screen all follow. The use button first asks for a confirmation, or
 * opens the code reader for a code-read coupon. A later confirmed tap, or a matching code, leads
 * to useCoupon, which tells the server, sends YLCouponUsedEvent and shows the coupon as used. The
 * remaining state is isConfirming, isFavorite and the single countdownJob.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.view.View
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.data.FavoriteRepository
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLCouponUsedEvent
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell
import li.yapp.sdk.features.coupon.domain.usecase.CountdownUseCase
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

/**
 * A coupon's detail: loads it from the screen's link, uses it (after a confirmation, or by the shop's code for a
 * code-read coupon) through the server, counts a used countdown coupon down, and keeps it among the favourites
 * or not. The screen acts through its [Callback].
 */
@HiltViewModel
class YLCouponDetailViewModel @Inject constructor(
    private val application: Application,
    private val service: YLService,
    private val favoriteRepository: FavoriteRepository,
    private val countdown: CountdownUseCase,
) : ViewModel() {

    /** What the detail screen does for its view model: views and their animations, messages, analytics. */
    interface Callback {
        fun createViews()
        fun downloadImage(url: String)
        fun downloadTitleBackground(url: String)
        fun finish()
        fun hideConfirmation()
        fun sendFavoriteEvent(couponId: String, couponTitle: String)
        fun sendScreen(title: String?, subtitle: String?)
        fun sendUseEvent(label: String?, couponId: String, couponTitle: String)
        fun showCacheError(errorType: ErrorType)
        fun showConfirmation()
        fun showCountdownCoupon()
        fun showErrorScreen(errorType: ErrorType)
        fun showFavoriteErrorMessage(errorType: ErrorType)
        fun showInvalidQrMessage()
        fun showNetworkWarning()
        fun showQrCodeReader()
        fun showUseErrorMessage(errorType: ErrorType)
        fun showUsedCoupon()
        fun startTransitionAnimation()
        fun switchFavorite(isFavorite: Boolean)
        fun useCountdownCoupon()
        fun useCoupon()
    }

    /**
     * Every call goes through ?., so calls made while it is null, before the screen sets it or
     * after onDestroyView, are dropped.
     */
    var callback: Callback? = null

    /** Set on coming back from the code reader, so that this resume does not load again. */
    var skipResume = false

    /**
     * The one current cell; show and the end of a countdown replace it, and every view value is
     * read from the latest one.
     */
    private val coupon = MutableLiveData<YLCouponDetailCell>()
    val couponData: LiveData<YLCouponDetailCell> = coupon
    /**
     * Recomputed each time coupon is set: one information cell per entry of the coupon's
     * information, in the same order.
     */
    val informationCells: LiveData<List<YLCouponDetailInformationCell>> =
        coupon.map { cell -> cell.coupon.information.map { YLCouponDetailInformationCell(it.title, it.body) } }

    /** The title over the coupon's image, in its colour on its background. */
    val title = MutableLiveData("")
    /**
     * Stays white unless initViews gets a non-zero colour for the header in use.
     */
    val titleColor = MutableLiveData(Color.WHITE)
    val titleBackgroundColor = MutableLiveData(Color.TRANSPARENT)
    /**
     * Hidden until initViews gives the list's visibility.
     */
    val favoriteVisibility = MutableLiveData(View.GONE)
    /**
     * Turned off on a use tap and turned back on here only by a failed use; otherwise only
     * setUseButtonEnabled changes it.
     */
    val useButtonEnabled = MutableLiveData(true)
    /**
     * Rewritten on every countdown tick; it keeps its last text once the countdown ends.
     */
    val countdownRemainText = MutableLiveData("")

    /**
     * Compose state, true only while the first load runs, so a reload over a coupon already shown
     * does not show loading.
     */
    private val loading = mutableStateOf(false)
    val isLoading: State<Boolean> = loading

    /**
     * Combined with the cell to decide the screen brightness; only the two sheet callbacks below
     * change it.
     */
    private val webLinkSheetShown = MutableStateFlow(false)

    /** Full brightness while the coupon's code shows for the shop to read, unless a web page is over it. */
    val needScreenBrightness: Flow<Boolean> =
        couponData.asFlow().combine(webLinkSheetShown) { cell, sheet -> cell.couponCodeVisibility == View.VISIBLE && !sheet }

    /**
     * Must be set before reloadData; the empty default is what gets requested otherwise.
     */
    private var requestUrl = ""
    private var contentName: String? = null
    /**
     * Read in cell(), so initViews has to run before the first load for the close button to
     * reflect it.
     */
    private var isCloseVisible = false
    private var isFavorite = false
    /**
     * False means the next use tap shows the confirmation; true means it goes on to use the
     * coupon. It is cleared by hideConfirmation and by a successful use.
     */
    private var isConfirming = false
    /**
     * At most one countdown runs; show cancels the previous one before it may start another.
     */
    private var countdownJob: Job? = null

    fun setContentName(name: String?) {
        contentName = name
    }

    fun setRequestUrl(url: String) {
        requestUrl = url
    }

    fun setUseButtonEnabled(enabled: Boolean) {
        useButtonEnabled.value = enabled
    }

    /**
     * The header as the list passed it: the image (or, without one, the no-image background, whose title takes
     * [noImageTitleColor]), the title, and the favourite switch. Outside the main screen ([shareVisibility]
     * shown) the screen can be closed.
     */
    fun initViews(
        imageUrl: String?,
        noImageUrl: String?,
        noImageTitleColor: Int?,
        titleBackgroundColor: Int?,
        title: String?,
        titleColor: Int?,
        favoriteState: Boolean?,
        favoriteSwitchVisibility: Int?,
        shareVisibility: Int,
    ) {
        val hasImage = !imageUrl.isNullOrEmpty()
        // With no image the transition animation starts at once.
        if (hasImage) callback?.downloadImage(imageUrl) else callback?.startTransitionAnimation()
        // The no-image background is fetched only when there is no image and a URL for it is
        // given.
        if (!hasImage && !noImageUrl.isNullOrEmpty()) callback?.downloadTitleBackground(noImageUrl)
        this.title.value = title.orEmpty()
        (if (hasImage) titleColor else noImageTitleColor)?.takeIf { it != 0 }?.let { this.titleColor.value = it }
        titleBackgroundColor?.let { this.titleBackgroundColor.value = it }
        // A null favourite state counts as not a favourite.
        isFavorite = favoriteState == true
        favoriteVisibility.value = favoriteSwitchVisibility ?: View.GONE
        isCloseVisible = shareVisibility == View.VISIBLE
        // The switch starts from the list's state; later it changes only after a save succeeds.
        callback?.switchFavorite(isFavorite)
    }

    fun reloadData() {
        viewModelScope.launch {
            // Loading shows only when no coupon is on screen yet.
            loading.value = coupon.value == null
            // runCatching catches a failed request; the result says whether the data came from the
            // cache.
            val result = runCatching { service.requestCouponDetailLayout(requestUrl, emptyMap()).cacheableData() }
            // Cleared before either branch, so loading never stays on after a result.
            loading.value = false
            result.onSuccess { data ->
                val entry = data.get().feed.entry.firstOrNull()
                // An empty feed gets the unknown-error screen, and no screen event is sent.
                if (entry == null) {
                    callback?.showErrorScreen(ErrorType.UnknownError)
                    return@onSuccess
                }
                // Shown with the server's lastUsedDate, so a coupon already used opens in its used
                // state.
                show(entry, entry.lastUsedDate)
                // Data served from the cache is still shown, with a warning added.
                if (data.isCache) callback?.showNetworkWarning()
                callback?.sendScreen(contentName, entry.title)
            }.onFailure { error ->
                val errorType = ErrorType.fromNetWorkError(error)
                // With nothing on screen a failure takes the whole error screen; with a coupon
                // already shown it gets the cache error and the coupon stays.
                if (coupon.value == null) callback?.showErrorScreen(errorType) else callback?.showCacheError(errorType)
            }
        }
    }

    /** [entry], used at [usedAt], as the screen shows it now. */
    private fun cell(entry: YLCouponJSON.Entry, usedAt: Long) = YLCouponDetailCell(
        entry, usedAt, application.getString(R.string.coupon_used_date_format), isCloseVisible,
        application.getString(R.string.coupon_detail_not_use),
        YLCouponDetailCell.DesignConfig(
            ContextCompat.getColor(application, R.color.coupon_detail_confirmation_notice_color),
            null,
            ContextCompat.getColor(application, R.color.coupon_detail_code_color),
            ContextCompat.getColor(application, R.color.coupon_detail_copy_color),
            entry.webLinks.map { YLCouponDetailCell.WebLinkButton(Color.parseColor(it.textColor), Color.parseColor(it.backgroundColor)) },
        ),
    )

    /**
     * Shows [entry] used at [usedAt]; a coupon that turns used here plays its used state, or for a countdown coupon
     * the countdown, at whose end the code hides and the coupon stands used.
     */
    private fun show(entry: YLCouponJSON.Entry, usedAt: Long) {
        // Read before coupon is replaced, so a change from unused to used can be told apart. On
        // the first load there is no cell, so wasUsed is false.
        val wasUsed = coupon.value?.isUsed == true
        val cell = cell(entry, usedAt)
        // Set before createViews, so the views read the new cell.
        coupon.value = cell
        title.value = cell.title
        callback?.createViews()
        // Cancelling first keeps a reload from running two tickers that write the same text.
        countdownJob?.cancel()
        // Only a used countdown coupon whose end is still ahead, as of the cell's construction,
        // gets a ticker.
        if (cell.countdownRemainVisibility == View.VISIBLE) {
            // The countdown animations play when the cell shown before was not used, including on
            // the first load. A reload during the countdown only restarts the ticker.
            if (!wasUsed) {
                callback?.showCountdownCoupon()
                callback?.useCountdownCoupon()
            }
            // collect returns once the flow reaches 0, and only then do the two steps after it
            // run; cancelling the job skips them.
            countdownJob = viewModelScope.launch {
                countdown(cell.countdownEnd).collect { left ->
                    val (_, hours, minutes, seconds) = CountdownUseCase.parts(left)
                    // The text gets the hours, minutes and seconds parts.
                    countdownRemainText.value = application.getString(R.string.coupon_detail_countdown, hours, minutes, seconds)
                }
                callback?.showUsedCoupon()
                // The rebuilt cell is judged against the current time, which is past countdownEnd,
                // so the code and the remaining time hide and screen brightness turns off. It is
                // set directly, so no new countdown starts and createViews is not called.
                coupon.value = cell(entry, usedAt)
            }
        } else if (cell.isUsed && !wasUsed) {
            callback?.showUsedCoupon()
        }
    }

    /** The use button: it asks for a confirmation (a code-read coupon opens the reader), then, confirmed, uses the coupon. */
    fun onUseButtonClick() {
        // Nothing is loaded yet, so the tap does nothing.
        val cell = coupon.value ?: return
        // A used coupon ignores the tap, and the button state stays as it is.
        if (cell.isUsed) return
        // Disabled before any branch.
        setUseButtonEnabled(false)
        when {
            // A code-read coupon never asks for confirmation; the code read comes back through
            // useQrCoupon.
            cell.coupon.qr -> callback?.showQrCodeReader()
            !isConfirming -> {
                isConfirming = true
                callback?.showConfirmation()
            }
            else -> callback?.useCoupon()
        }
    }

    fun hideConfirmation() {
        // Cleared so the next use tap asks for confirmation again.
        isConfirming = false
        callback?.hideConfirmation()
    }

    /** A code-read coupon is used when the code read is the shop's. */
    fun useQrCoupon(code: String) {
        // An exact, case-sensitive match: with no coupon loaded, nothing matches, so the invalid
        // message shows.
        if (code == coupon.value?.couponCode) useCoupon() else callback?.showInvalidQrMessage()
    }

    /** Uses the coupon through the server; the app hears of it (YLCouponUsedEvent) and the coupon shows used. */
    fun useCoupon() {
        // Without a loaded coupon there is nothing to use.
        val cell = coupon.value ?: return
        viewModelScope.launch {
            // A non-2xx response becomes an HttpException, so server refusals and failed requests
            // both end in onFailure.
            runCatching { service.useCoupon(cell.coupon.id).also { if (!it.isSuccessful) throw HttpException(it) } }
                .onSuccess {
                    // The time of use is the device's clock when the server answered.
                    val usedAt = System.currentTimeMillis()
                    isConfirming = false
                    // Other screens, such as the coupon list, collect usedCoupons and mark the
                    // coupon used without reloading.
                    EventSingleton.usedCoupons.produceEvent(YLCouponUsedEvent(YLCouponUsedEvent.Coupon(cell.coupon.id, usedAt)))
                    callback?.sendUseEvent(contentName, cell.coupon.id, cell.title)
                    // The coupon shown before was unused, so show plays the used state, or starts
                    // the countdown for a countdown coupon.
                    show(cell.coupon, usedAt)
                }
                .onFailure {
                    // isConfirming is left as it was, so after a failure the next tap goes
                    // straight to use.
                    setUseButtonEnabled(true)
                    callback?.showUseErrorMessage(ErrorType.fromNetWorkError(it))
                }
        }
    }

    /** Adds the coupon to the favourites or takes it out, through the server; the switch follows once saved. */
    fun onFavoriteClick() {
        // Without a loaded coupon there is nothing to save.
        val cell = coupon.value ?: return
        viewModelScope.launch {
            val id = cell.coupon.id
            (if (isFavorite) favoriteRepository.deleteFavorite(id) else favoriteRepository.addFavorite(id))
                .onSuccess {
                    // Flipped only after the server accepts, so a failure leaves the switch as it
                    // was.
                    isFavorite = !isFavorite
                    callback?.switchFavorite(isFavorite)
                    // The analytics event is sent only when a favourite is added.
                    if (isFavorite) callback?.sendFavoriteEvent(id, cell.title)
                    // The coupon list collects savedFavorites and redraws its rows.
                    EventSingleton.savedFavorites.produceEvent(YLFavoriteSaveDoneEvent())
                }
                .onFailure { callback?.showFavoriteErrorMessage(ErrorType.fromNetWorkError(it)) }
        }
    }

    fun onCopyClick() {
        // Returns only when no coupon is loaded; an empty code copies an empty string.
        val code = coupon.value?.couponCode ?: return
        // If the clipboard service is unavailable, nothing is copied.
        application.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(null, code))
    }

    fun onCloseClick() {
        callback?.finish()
    }

    fun onWebLinkBottomSheetShown() {
        // Turns screen brightness off while the sheet is up.
        webLinkSheetShown.value = true
    }

    fun onWebLinkBottomSheetDismissed() {
        // Lets screen brightness follow the coupon code again.
        webLinkSheetShown.value = false
    }

    fun onWebLinkClick(activity: Activity, link: YLCouponDetailCell.WebLink) {
        val cell = coupon.value ?: return
        // Sends the analytics event only; opening the link is left to the caller.
        AnalyticsManager.sendEventForCouponDetailWebLink(activity, link.label, cell.coupon.id, cell.title)
    }

    fun onDestroyView() {
        // The view model outlives the view, so dropping the callback keeps it from holding a
        // destroyed screen; results from coroutines still running go nowhere.
        callback = null
    }
}
