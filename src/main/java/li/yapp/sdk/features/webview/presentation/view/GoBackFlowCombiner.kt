/*
 * Combines two flags with OR; for example, false and true gives true.
 */
package li.yapp.sdk.features.webview.presentation.view

internal class GoBackFlowCombiner(private val firstValue: Boolean, private val secondValue: Boolean) {
    fun combine(): Boolean = firstValue || secondValue
}
