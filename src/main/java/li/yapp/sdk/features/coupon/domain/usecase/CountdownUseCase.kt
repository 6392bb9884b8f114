/*
 * Emits the milliseconds left until an end time on the injected dispatcher, and splits such a
 * value into display parts.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import li.yapp.sdk.di.DefaultDispatcher

/** Counts down to a moment: the time left (ms), at once and then on each whole second, down to 0, where it ends. */
class CountdownUseCase @Inject constructor(@DefaultDispatcher private val dispatcher: CoroutineDispatcher) {

    operator fun invoke(end: Long): Flow<Long> = flow {
        while (true) {
            // A past end time gives 0 at once, so the flow emits once and ends.
            val left = (end - System.currentTimeMillis()).coerceAtLeast(0)
            emit(left)
            if (left == 0L) break
            // Waits until just past the next whole-second boundary: with 2,500 ms left it waits
            // 501 ms, then emits about 1,999, then waits 1,000 ms at a time until it reaches 0.
            delay(left % 1000 + 1)
        }
    }.flowOn(dispatcher)

    companion object {
        /** [left] (ms) as the days, hours, minutes and seconds it holds. */
        fun parts(left: Long): Array<Long> {
            val seconds = left / 1000
            // 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second; hours wrap at 24 because
            // the days hold the rest.
            return arrayOf(seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60)
        }
    }
}
