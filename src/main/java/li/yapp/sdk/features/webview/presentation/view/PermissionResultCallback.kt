/*
 * Reports the outcome of a permission request as a snackbar on the fragment's view.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.makeSnackbar

internal class PermissionResultCallback(
    private val fragment: YLCustomDetailFragment,
    private val activity: FragmentActivity
) : Function1<PermissionManager.PermissionRequestResult, Unit> {
    override fun invoke(result: PermissionManager.PermissionRequestResult) {
        // If the fragment has no view, the result is dropped and no message is shown.
        fragment.view?.let { view ->
            if (result.allGranted) {
                val alertText = fragment.getString(R.string.prompt_to_restart_upload)
                activity.makeSnackbar(view, alertText).show()
            } else {
                val alertText = fragment.getString(R.string.not_found_storage_permission)
                activity.makeSnackbar(view, alertText).show()
            }
        }
    }
}
