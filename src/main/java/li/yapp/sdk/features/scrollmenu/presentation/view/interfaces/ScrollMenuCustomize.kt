/*
 * The scroll menu collects this flow only from the page currently shown.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view.interfaces

import kotlinx.coroutines.flow.Flow

/** A screen inside a scroll menu that can switch the menu's swipe off. */
interface ScrollMenuCustomize {
    val scrollMenuSwipeEnabled: Flow<Boolean>
}
