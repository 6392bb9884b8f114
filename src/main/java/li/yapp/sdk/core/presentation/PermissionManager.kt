package li.yapp.sdk.core.presentation

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Checks the runtime permissions of the activity that activityProvider gives.
 */
class PermissionManager(val activityProvider: () -> Activity?) {

    enum class Permission(val manifestPermission: String) {
        CAMERA(Manifest.permission.CAMERA),
        RECORD_AUDIO(Manifest.permission.RECORD_AUDIO),
        WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
    }

    class PermissionStates(val allGranted: Boolean)

    /** What the user answered to a request of permissions. */
    class PermissionRequestResult(val allGranted: Boolean)

    /** Without an activity no permission counts as granted. */
    fun checkPermissionStates(permissions: List<Permission>): PermissionStates {
        val activity = activityProvider()
        return PermissionStates(activity != null && permissions.all {
            ContextCompat.checkSelfPermission(activity, it.manifestPermission) == PackageManager.PERMISSION_GRANTED
        })
    }
}
