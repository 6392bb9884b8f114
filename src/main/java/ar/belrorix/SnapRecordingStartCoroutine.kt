package ar.belrorix

import android.os.Build

import ar.belrorix.ContentViewModel.ViewEffect
import ar.belrorix.ContentViewModel.ViewState

import kotlinx.coroutines.CoroutineScope

import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * 写メ動画撮影開始ボタンが押下されたとき
 */
class SnapRecordingStartCoroutine(private val viewModel: ContentViewModel) : suspend (CoroutineScope) -> Unit {

    /** The block that ArViewBinding launches in the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Below Android Q, both storage permissions must already be granted. Otherwise they are
        // requested and the state never becomes Recording.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val requirePermissions = listOf(
                PermissionManager.Permission.WRITE_EXTERNAL_STORAGE,
                PermissionManager.Permission.READ_EXTERNAL_STORAGE
            )
            val permissionState = viewModel.permissionManager.checkPermissionStates(requirePermissions)
            if (!permissionState.allGranted) {
                viewModel.effectChannel.send(ViewEffect.RequestStoragePermission.INSTANCE)
                return
            }
        }
        viewModel.stateFlow.value = ViewState.Recording.INSTANCE

        // The recording event is sent only when the selected content has analytics with a
        // category.
        viewModel.selectedContent.value?.analytics?.let {
            it.category?.let { category ->
                AnalyticsManager.sendEventForQualaVanRecordVideo(
                    viewModel.application, category, it.label
                )
            }
        }
    }
}
