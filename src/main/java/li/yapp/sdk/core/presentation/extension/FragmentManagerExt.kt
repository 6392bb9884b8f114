/*
 * Turns back stack changes of a FragmentManager into a Flow of Boolean values sent by
 * BackStackListener. The listener is removed when collection stops, and repeated equal values are
 * dropped.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.FragmentManager
import app.ui.BackStackListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

fun FragmentManager.observeHasFragments(): Flow<Boolean> =
    callbackFlow<Boolean> {
        val listener = BackStackListener(this, this@observeHasFragments)
        addOnBackStackChangedListener(listener)
        awaitClose { removeOnBackStackChangedListener(listener) }
    }.distinctUntilChanged()
