/*
 * Launches a free-layout popup and, if the launch fails, shows a load-error snackbar over the
 * activity's content view. The snackbar's retry action starts a new launch in the activity's
 * lifecycle scope through freeLayoutPopupLaunchCoroutine. A failed retry shows no second snackbar.
 */
package li.yapp.sdk.config

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.freelayout.view.FreeLayoutPopupLauncher

internal suspend fun freeLayoutPopupErrorCoroutine(
    freeLayoutPopupLauncher: FreeLayoutPopupLauncher,
    activity: FragmentActivity,
    baseFragment: YLBaseFragment,
    id: String
) {
        freeLayoutPopupLauncher.execute(activity, baseFragment, id)
            .onFailure { exception ->
                val contentView = activity.findViewById<View>(android.R.id.content)
                // The error type is derived from the failure's exception and passed on to the
                // snackbar.
                val errorType = ErrorType.fromNetWorkError(exception)
                makeLoadDataErrorSnackbar(
                    activity = activity,
                    customView = contentView,
                    errorType = errorType,
                    // Retries launching the popup
                    retryListener = {
                        activity.lifecycleScope.launch {
                            freeLayoutPopupLaunchCoroutine(freeLayoutPopupLauncher, activity, baseFragment, id)
                        }
                    }
                )?.show()
            }
}
