/*
 * Carries app-wide events from producers to listening screens through shared flows, with one
 * channel for each kind of event.
 */
package li.yapp.sdk.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Events one part of the app tells the screens that listen. */
object EventSingleton {
    val savedFavorites = EventChannel<YLFavoriteSaveDoneEvent>()
    val usedCoupons = EventChannel<YLCouponUsedEvent>()

    /** Events of one kind: a listener hears those told while it listens. */
    class EventChannel<T> {
        // There is no replay, so a listener that starts later misses earlier events. Up to 16
        // events can wait for slow listeners.
        private val events = MutableSharedFlow<T>(extraBufferCapacity = 16)
        val flow: SharedFlow<T> = events.asSharedFlow()

        fun produceEvent(event: T) {
            // tryEmit never suspends. With no listener the event is dropped, and with 16 already
            // waiting it returns false and the event is lost.
            events.tryEmit(event)
        }
    }
}
