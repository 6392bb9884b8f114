/*
 * Contract for the per-class drawers that Hierarchy calls for each block of a group.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** Draws the blueprints of one class; the component maps each blueprint class to its builder. */
interface ComposableBuilder {
    /**
     * Called with a bare Modifier; the blueprint arrives typed as the base interface.
     */
    @Composable
    fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface)
}
