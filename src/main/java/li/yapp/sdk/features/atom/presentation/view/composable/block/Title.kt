/*
 * Draws the two title blocks, a text alone or a text with a link button. Both use the same 16 dp
 * side padding and 8 dp vertical padding.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.net.Uri
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButton
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Fills the width, so the style's alignment acts across the whole row.
 */
@Composable
fun Title(modifier: Modifier, blueprint: TitleBlockViewBlueprint) {
    AtomText(blueprint.style, blueprint.text, modifier.fillMaxWidth().padding(16.dp, 8.dp))
}

/** The title, and at its end the button that opens the blueprint's link. */
@Composable
fun TitleButton(modifier: Modifier, blueprint: TitleButtonBlockViewBlueprint, atomInterface: AtomInterface) {
    Row(modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1 gives the text all the width the button leaves, so a long title wraps instead
        // of pushing the button out.
        AtomText(blueprint.style, blueprint.text, Modifier.weight(1f))
        // The button reuses the title's style limited to one line, and has no icons.
        AtomButton(Modifier, blueprint.buttonText, blueprint.style.copy(maxLines = 1), Uri.EMPTY, Uri.EMPTY) {
            atomInterface.openLink(blueprint.href)
        }
    }
}
