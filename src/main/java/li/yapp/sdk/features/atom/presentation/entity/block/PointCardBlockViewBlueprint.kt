/*
 * Describes what a point card block shows. item is a flow of states, and each state carries only
 * what its view needs. Accessory lines pair an appearance with the text they show.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType

/** A member's card; [item] gives what it shows once its data has loaded. */
data class PointCardBlockViewBlueprint(val item: Flow<Item>) : ViewBlueprint {
    /**
     * Sealed, so a when over the item can cover every state without an else branch.
     */
    sealed interface Item {
        data object Loading : Item

        /** No member is logged in: [message], and [href] to log in. */
        data class NoLogin(val message: String, val href: String) : Item

        /**
         * A code of codeType in the given size, with its text shown only when showText is true.
         */
        data class Barcode(
            val code: String,
            val codeType: CodeType,
            val size: PointCardItemAppearance.Size,
            val showText: Boolean,
            val accessories: List<AccessoryText>,
        ) : Item

        /**
         * Carries no type or size, because PointCardQRCode always draws it as a large QR code with
         * no text.
         */
        data class QRCode(val code: String, val accessories: List<AccessoryText>) : Item

        /**
         * Unlike the other states, it carries a full box appearance of its own.
         */
        data class Error(
            val background: Background,
            val border: Border,
            val margin: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val textColor: Int,
            val message: String,
        ) : Item
    }

    /** A line of the card beside its code (the member's number, the points). */
    data class AccessoryText(val appearance: AccessoryAppearance<*>, val text: String)
}
