/*
 * Pairs one stored code with the callback that a tap on its row hands that code to.
 */
package li.yapp.sdk.features.barcode.domain.entity

/** A row of the code reader's history: a code read before ([url]); a tap on it chooses it. */
class YLBarcodeReaderHistoryCell(val url: String, private val choose: (String) -> Unit) {
    fun onClick() = choose(url)
}
