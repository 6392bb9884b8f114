/*
 * Lets a fragment supply its own action bar factory and overlap flag as flows, and gives every
 * other fragment defaults. observeActionBarCustomize runs in the fragment's lifecycle scope. For
 * an implementer it keeps collecting both flows until that scope ends. For any other fragment it
 * delivers the plain factory and false once, and then completes.
 */
package li.yapp.sdk.core.presentation.view.interfaces

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.util.YLNavigationBar

/** A screen that draws its own action bar, or lets the bar overlap its content. */
interface ActionBarCustomize {
    val needsActionBarOverlap: Flow<Boolean>
    /**
     * Each value builds the bar view from its parent and the list of buttons.
     */
    val customActionBarCreator: Flow<(ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View>

    companion object {
        /** The plain bar: the buttons in a row. */
        val defaultActionBarCreator: (ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View =
            { parent, buttons -> YLNavigationBar(parent.context).createRightNavigationButtonsView(buttons) }
    }
}

/** Hands the action bar of [fragment] to the callbacks while it lives; a screen without its own gets the plain one. */
fun observeActionBarCustomize(
    fragment: Fragment,
    onCreator: suspend ((ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View) -> Unit,
    onOverlap: suspend (Boolean) -> Unit,
): Job = fragment.lifecycleScope.launch {
    if (fragment is ActionBarCustomize) {
        // The creator flow is collected in a child coroutine because collect suspends; without
        // launch the overlap flow would never be reached.
        launch { fragment.customActionBarCreator.collect { onCreator(it) } }
        fragment.needsActionBarOverlap.collect { onOverlap(it) }
    } else {
        // Called once each, creator first, and the returned Job completes right after.
        onCreator(ActionBarCustomize.defaultActionBarCreator)
        onOverlap(false)
    }
}
