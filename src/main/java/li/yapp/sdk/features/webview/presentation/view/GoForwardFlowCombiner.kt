/*
 * Yields true only when the first flag is set and the second is not; true and true gives false.
 */
package li.yapp.sdk.features.webview.presentation.view

internal class GoForwardFlowCombiner(private val firstValue: Boolean, private val secondValue: Boolean) {
    fun combine(): Boolean {
        return firstValue && !secondValue
    }
}
