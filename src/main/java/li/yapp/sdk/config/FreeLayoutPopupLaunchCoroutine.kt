/*
 * Launches a free-layout popup for the given id and ignores the result, so a failure here is not
 * reported to the user.
 */
package li.yapp.sdk.config

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.freelayout.view.FreeLayoutPopupLauncher

internal suspend fun freeLayoutPopupLaunchCoroutine(
    freeLayoutPopupLauncher: FreeLayoutPopupLauncher,
    activity: FragmentActivity,
    baseFragment: YLBaseFragment,
    id: String
) {
    freeLayoutPopupLauncher.execute(activity, baseFragment, id)
}
