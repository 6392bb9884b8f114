/*
 * Loads a coupon feed from a URL into a state that moves from Loading to Loaded or Error. Each
 * entry becomes one cell, which gets the used and expired labels, the used-date format and both
 * mask colours from resources. Only a successful load replaces the title and favourite ids. The
 * countdown method runs apart from loading: it writes each coupon's time left into that cell's own
 * expirationText and maskVisibility.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Application
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.data.FavoriteRepository
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.domain.usecase.CountdownUseCase
import li.yapp.sdk.model.api.YLService

/** The coupon list: the coupons of a tab's link, the user's favourites among them, and each coupon's time left. */
@HiltViewModel
class YLCouponViewModel @Inject constructor(
    private val application: Application,
    private val service: YLService,
    private val favoriteRepository: FavoriteRepository,
    private val countdown: CountdownUseCase,
    designSettings: GetApplicationDesignSettingsUseCase,
) : ViewModel() {

    /**
     * loadData never sets Loading again, so on a reload the previous Loaded or Error state stays
     * until the new result arrives.
     */
    sealed class State {
        object Loading : State()
        class Loaded(val data: List<YLCouponCell>) : State()
        class Error(val errorType: ErrorType) : State()
    }

    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state
    /**
     * Observers see nothing while loading or after an error. Loaded has no equals, so every
     * successful load emits, even when the list is the same.
     */
    val cellsFlow: Flow<List<YLCouponCell>> = state.filterIsInstance<State.Loaded>().map { it.data }
    val emptyMessageColor: Flow<Int> = designSettings.observe().map { it.list.bodyTextColor }

    /** The list's title, and the ids among the user's favourites, as of the last load. */
    var title: String? = null
        private set
    var favoriteIds: Set<String> = emptySet()
        private set

    /**
     * Parent of every running countdown, so cancelling it stops them all at once.
     */
    private var countdowns: Job? = null

    fun loadData(url: String) {
        viewModelScope.launch {
            // A throw from the request, the cache unwrap or get() goes to onFailure, which picks
            // the error type from that throwable. A failed favourites read only falls back to an
            // empty set and does not fail the load.
            runCatching { service.requestCouponLayout(url, emptyMap()).cacheableData().get().feed }
                .onSuccess { feed ->
                    favoriteIds = favoriteRepository.getFavoriteIds().map { it.get() }.getOrDefault(emptySet())
                    // favoriteIds and title are set before the state changes, so an observer
                    // reacting to Loaded already reads the matching values.
                    title = feed.title
                    _state.value = State.Loaded(feed.entry.map { entry ->
                        YLCouponCell(
                            entry,
                            application.getString(R.string.coupon_used),
                            application.getString(R.string.coupon_expired),
                            application.getString(R.string.coupon_used_date_format),
                            ContextCompat.getColor(application, R.color.coupon_mask_color),
                            ContextCompat.getColor(application, R.color.coupon_mask_used_color),
                        )
                    })
                }
                .onFailure { _state.value = State.Error(ErrorType.fromNetWorkError(it)) }
        }
    }

    /** Counts each coupon of [cells] that expires down to its end, where it shows as expired; earlier counts stop. */
    fun startExpirationCountdownForEach(cells: List<Any?>) {
        // Cancel first, so a call with a new list leaves no countdown of the old list still
        // writing into its cells.
        countdowns?.cancel()
        countdowns = viewModelScope.launch {
            // Items that are not coupon cells, and coupons whose expiresAt is zero or less, get no
            // countdown and keep their text.
            cells.filterIsInstance<YLCouponCell>().filter { it.coupon.expiresAt > 0 }.forEach { cell ->
                launch {
                    // Each coupon ticks in its own child coroutine. collect returns only when that
                    // coupon's countdown flow completes.
                    countdown(cell.coupon.expiresAt).collect { left ->
                        cell.expirationText.value = application.getString(R.string.coupon_time_left, *CountdownUseCase.parts(left))
                    }
                    // Reached only when the flow completes. Cancelling throws out of collect, so a
                    // stopped countdown keeps its last time-left text and shows no mask.
                    cell.expirationText.value = cell.expiredText
                    cell.maskVisibility.value = View.VISIBLE
                }
            }
        }
    }
}
