/*
 * Holds the tab browser's back and forward availability as two StateFlows, which start false; the
 * screen pushes new values through the update methods and the buttons observe the read-only flows.
 */
package li.yapp.sdk.features.webview.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the tab browser's back and forward buttons can be used. */
@HiltViewModel
class TabWebViewViewModel @Inject constructor() : ViewModel() {
    private val _canGoBack = MutableStateFlow(false)
    val canGoBack: StateFlow<Boolean> = _canGoBack

    private val _canGoForward = MutableStateFlow(false)
    val canGoForward: StateFlow<Boolean> = _canGoForward

    /**
     * StateFlow skips values equal to the current one, so repeated updates with the same answer
     * emit nothing.
     */
    fun updateCanGoBack(value: Boolean) {
        _canGoBack.value = value
    }

    fun updateCanGoForward(value: Boolean) {
        _canGoForward.value = value
    }
}
