/*
 * Renders a title-button block by narrowing the generic blueprint to a title-button blueprint and
 * passing it to the TitleButton composable. The atom interface is forwarded along with the
 * blueprint and the modifier.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.TitleButton
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import java.security.InvalidParameterException

class TitleButtonBlockViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // A mismatched blueprint throws InvalidParameterException, so this builder must only be
        // paired with title-button blueprints.
        val blueprint = blueprint as? TitleButtonBlockViewBlueprint
            ?: throw InvalidParameterException("TitleButtonBlockViewBuilder only supports TitleButtonBlockViewBlueprint.")
        // Named arguments keep the three values tied to their parameters if TitleButton reorders
        // its signature.
        TitleButton(
            modifier = modifier,
            blueprint = blueprint,
            atomInterface = atomInterface,
        )
    }
}
