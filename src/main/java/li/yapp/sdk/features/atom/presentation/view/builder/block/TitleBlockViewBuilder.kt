/*
 * Renders a title block by checking that the generic blueprint is a title blueprint and handing
 * it, with the modifier, to the Title composable. The atom interface is accepted to satisfy the
 * builder contract but is not passed on.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.Title
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import java.security.InvalidParameterException

internal class TitleBlockViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // Passing any other blueprint type throws InvalidParameterException rather than drawing an
        // empty block.
        val blueprint = blueprint as? TitleBlockViewBlueprint
            ?: throw InvalidParameterException("TitleBlockViewBuilder only supports TitleBlockViewBlueprint.")
        Title(
            modifier = modifier,
            blueprint = blueprint,
        )
    }
}
