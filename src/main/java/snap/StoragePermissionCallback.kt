package snap

import ar.belrorix.view.PermissionResultHandler
import li.yapp.sdk.core.presentation.PermissionManager

/** The answer to the AR screen's storage permission request: PermissionResultHandler, which only takes it. */
object StoragePermissionCallback : (PermissionManager.PermissionRequestResult) -> Unit by PermissionResultHandler.INSTANCE
