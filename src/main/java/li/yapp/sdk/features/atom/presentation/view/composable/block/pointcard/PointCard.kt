/*
 * Draws the point card's no-login, barcode and QR states inside one white rounded frame. Each
 * state wraps its content in PointCardFrame, which puts the accessory lines above that content.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.point2.domain.value.CodeType

/** The card's message, and a button that opens the login page. */
@Composable
fun PointCardNoLogin(modifier: Modifier, item: PointCardBlockViewBlueprint.Item.NoLogin, atomInterface: AtomInterface) {
    // Passes no accessory lines, so only the message and the button show.
    PointCardFrame(modifier, emptyList()) {
        Text(item.message, color = Color.Black)
        TextButton(onClick = { atomInterface.openLink(item.href) }) { Text("Log in") }
    }
}

/**
 * Draws the code with the item's own type, size and text setting, below its accessory lines.
 */
@Composable
fun PointCardBarcode(modifier: Modifier, item: PointCardBlockViewBlueprint.Item.Barcode, atomInterface: AtomInterface) {
    PointCardFrame(modifier, item.accessories) {
        Barcode(Modifier, item.code, item.codeType, item.size, item.showText)
    }
}

/**
 * Fixes the type as QR, the size as large and the text as hidden, whatever the item carries.
 */
@Composable
fun PointCardQRCode(modifier: Modifier, item: PointCardBlockViewBlueprint.Item.QRCode, atomInterface: AtomInterface) {
    PointCardFrame(modifier, item.accessories) {
        Barcode(Modifier, item.code, CodeType.QR, PointCardItemAppearance.Size.Large, false)
    }
}

/** The card: its lines, then its content, on a white rounded card. */
@Composable
private fun PointCardFrame(
    modifier: Modifier,
    accessories: List<PointCardBlockViewBlueprint.AccessoryText>,
    content: @Composable () -> Unit,
) {
    // The modifier order sets the layout: 16 dp and 8 dp outside, then the white fill, then 12 dp
    // inside. The card's edge therefore sits inside its margin, and every line is centred across
    // it.
    Column(
        modifier.fillMaxWidth().padding(16.dp, 8.dp).background(Color.White, RoundedCornerShape(8.dp)).padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        accessories.forEach { AccessoryText(it) }
        content()
    }
}
