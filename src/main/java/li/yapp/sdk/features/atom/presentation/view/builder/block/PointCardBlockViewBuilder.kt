/*
 * Renders a point-card block in Compose. It narrows the generic blueprint to a point-card
 * blueprint, collects that blueprint's item flow as state, and draws one of five composables that
 * matches the current item. Each new value the flow emits recomposes the block and can switch
 * which composable is shown, for example from loading to a barcode or an error.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardBarcode
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardError
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardLoading
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLogin
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCode
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import java.security.InvalidParameterException

class PointCardBlockViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // A blueprint of any other type throws InvalidParameterException here instead of rendering
        // nothing, so callers must route only point-card blueprints to this builder.
        val blueprint = blueprint as? PointCardBlockViewBlueprint
            ?: throw InvalidParameterException("PointCardBlockViewBuilder only supports PointCardBlockViewBlueprint.")
        val stateFlow = blueprint.item
        // Loading is the initial value, so the loading composable shows until the flow's first
        // value has been collected.
        val item by stateFlow.collectAsState(PointCardBlockViewBlueprint.Item.Loading)
        // Rebinding the delegated state to a local val lets smart casts narrow it in each branch.
        // Loading is matched by equality, not type. Loading and Error are drawn without the atom
        // interface, while the other three states receive it.
        when (val item = item) {
            PointCardBlockViewBlueprint.Item.Loading -> {
                PointCardLoading(modifier)
            }
            is PointCardBlockViewBlueprint.Item.NoLogin -> {
                PointCardNoLogin(modifier, item, atomInterface)
            }
            is PointCardBlockViewBlueprint.Item.Barcode -> {
                PointCardBarcode(modifier, item, atomInterface)
            }
            is PointCardBlockViewBlueprint.Item.QRCode -> {
                PointCardQRCode(modifier, item, atomInterface)
            }
            is PointCardBlockViewBlueprint.Item.Error -> {
                PointCardError(modifier, item)
            }
        }
    }
}
