/*
 * A handle for a pending player-ready action, with one method that cancels it.
 */
package li.yapp.sdk.core.presentation.extension

/** Cancels a wait for the player to be ready: the action will not run. */
interface DoOnPlaybackStateReadyDisposable {
    fun dispose()
}
