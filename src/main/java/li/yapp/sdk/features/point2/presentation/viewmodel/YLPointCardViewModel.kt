/*
 * Holds the point card state for YLPointCardFragment and its content fragment. load records the
 * url and whether the card is full screen, sets the brightness, and fetches. Each fetch parses the
 * server's JSON into a PointCardLayout. A card with no member becomes the NotLoggedIn screen;
 * otherwise the card is kept, a layout is picked and the Card screen is posted. Any failure in the
 * request or the parsing becomes an Error screen. The group and code getters read the last card
 * kept.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.entity.RequestPointCardBody
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLLink
import javax.inject.Inject

/**
 * The point card: the card the server answers (requestPointCard, a JSON document in one string) for the member logged
 * in, or the login to offer while none is; shown in the tab, or full screen at full brightness.
 */
@HiltViewModel
class YLPointCardViewModel @Inject constructor(private val service: YLService) : ViewModel() {
    enum class BrightnessState { Normal, Full }

    /** In the tab the card stands upright with both codes; full screen it lies across, its barcode large (Hybrid) when it has one. */
    sealed class Layout {
        object Portrait : Layout()
        object Hybrid : Layout()
        object Landscape : Layout()
    }

    sealed class Screen {
        object Loading : Screen()
        class NotLoggedIn(val authInfo: PointCardLayout.AuthenticationInfo) : Screen()
        object Card : Screen()
        class Error(val errorType: ErrorType) : Screen()
    }

    /**
     * Starts as Loading but is never set back to Loading; on reloads the last screen stays until
     * the next result.
     */
    val screen = MutableLiveData<Screen>(Screen.Loading)
    /**
     * No initial value: observers get nothing until a member's card has loaded.
     */
    val layout = MutableLiveData<Layout>()
    val brightnessState = MutableLiveData<BrightnessState>()

    /** The links of the cells tapped, for the screen to open. */
    val cellLinks = MutableSharedFlow<YLLink>(extraBufferCapacity = 1)

    /**
     * Empty until a member's card loads; a not-logged-in answer leaves the previous card in place.
     */
    private var card = PointCardLayout()
    private var url = ""
    private var fullScreen = false

    /**
     * Index-based: a card with two groups gives null for thirdGroup.
     */
    val firstGroup get() = card.groups.getOrNull(0)
    val secondGroup get() = card.groups.getOrNull(1)
    val thirdGroup get() = card.groups.getOrNull(2)
    val barcode get() = card.barcode
    val qrCode get() = card.qrCode

    fun load(url: String, fullScreen: Boolean) {
        this.url = url
        this.fullScreen = fullScreen
        // Set on every load, so brightness is applied again each time the screen starts.
        brightnessState.value = if (fullScreen) BrightnessState.Full else BrightnessState.Normal
        reloadData()
    }

    fun reloadData() {
        viewModelScope.launch {
            // Catches request and parse failures alike; all of them are mapped through
            // ErrorType.fromNetWorkError.
            runCatching {
                val json = service.requestPointCard(url, RequestPointCardBody()).cacheableData().get()
                YLGsonUtil.gson().fromJson(json, PointCardLayout::class.java)
            }.onSuccess { card ->
                if (card.member == null) {
                    // A missing authentication block falls back to a default AuthenticationInfo,
                    // so a login screen is still posted.
                    screen.value = Screen.NotLoggedIn(card.authentication ?: PointCardLayout.AuthenticationInfo())
                    return@onSuccess
                }
                this@YLPointCardViewModel.card = card
                // Full screen with a barcode gives Hybrid, full screen without one gives
                // Landscape, and the tab always gives Portrait.
                layout.value = if (!fullScreen) Layout.Portrait else if (card.barcode != null) Layout.Hybrid else Layout.Landscape
                // Layout is set before screen, and setValue notifies active observers at once, so
                // the binder has bound the card before the content view is made visible.
                screen.value = Screen.Card
            }.onFailure { screen.value = Screen.Error(ErrorType.fromNetWorkError(it)) }
        }
    }

    fun onCellClick(component: PointCardLayout.Component) {
        // A cell without a link does nothing; tryEmit never suspends, and a link it cannot deliver
        // is dropped.
        component.link?.let { cellLinks.tryEmit(it) }
    }

    /** Logs the member out on the server (api/member/logout), then loads the card again: the login it then offers. */
    fun logout() {
        viewModelScope.launch {
            // A failed logout is ignored; the reload that follows shows whatever state the server
            // then reports.
            runCatching { service.logoutFromPointCard() }
            reloadData()
        }
    }
}
