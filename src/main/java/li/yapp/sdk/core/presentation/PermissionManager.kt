/*
 * Wraps Android runtime permissions for callers that hold no activity reference. Each call asks
 * activityProvider for the current activity. With none, a check reports not granted and a request
 * does nothing. A request stores its callback in resultCallback and launches the system dialog
 * through the activity result registry under one fixed key. PermissionResultHandler receives this
 * manager, so it can reach that callback when the answer comes.
 */
package li.yapp.sdk.core.presentation

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.camera.callbacks.PermissionResultHandler

/**
 * Checks the runtime permissions of the activity that activityProvider gives, and asks for them.
 */
class PermissionManager(@JvmField val activityProvider: () -> Activity?) {

    enum class Permission(val manifestPermission: String) {
        CAMERA(Manifest.permission.CAMERA),
        RECORD_AUDIO(Manifest.permission.RECORD_AUDIO),
        WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE);

        companion object {
            /**
             * first throws NoSuchElementException for a string that none of the four entries
             * carries, so pass only names taken from this enum.
             */
            @JvmStatic
            fun fromManifestPermission(permission: String): Permission = entries.first { it.manifestPermission == permission }
        }
    }

    class PermissionStates(val allGranted: Boolean)

    /** What the user answered to a request of permissions. */
    class PermissionRequestResult(val granted: List<Permission>, val denied: List<Permission>) {
        /**
         * Builds a result from one flag. True gives two empty lists; false lists every entry as
         * denied, whatever was actually asked.
         */
        constructor(allGranted: Boolean) : this(emptyList(), if (allGranted) emptyList() else Permission.entries)

        val allGranted: Boolean get() = denied.isEmpty()
    }

    /** The callback of the request under way; PermissionResultHandler takes it when the answer comes. */
    @JvmField
    var resultCallback: ((PermissionRequestResult) -> Unit)? = null

    /** Without an activity no permission counts as granted. */
    fun checkPermissionStates(permissions: List<Permission>): PermissionStates {
        val activity = activityProvider()
        // all is true on an empty list, so asking about no permissions counts as granted whenever
        // an activity exists.
        return PermissionStates(activity != null && permissions.all {
            ContextCompat.checkSelfPermission(activity, it.manifestPermission) == PackageManager.PERMISSION_GRANTED
        })
    }

    /** Asks the activity's user for [permissions]; [callback] gets the answer. Without an activity nothing is asked. */
    fun requestPermissions(permissions: List<Permission>, callback: (PermissionRequestResult) -> Unit) {
        // The registry needs a ComponentActivity. With any other activity, or none, this returns
        // without calling callback.
        val activity = activityProvider() as? ComponentActivity ?: return
        // Stored before launch so the handler can find it; a second request made before the first
        // answer replaces it.
        resultCallback = callback
        activity.activityResultRegistry
            .register(KEY, ActivityResultContracts.RequestMultiplePermissions(), PermissionResultHandler(0, this) as ActivityResultCallback<Map<String, Boolean>>)
            .launch(permissions.map { it.manifestPermission }.toTypedArray())
    }

    companion object {
        private const val KEY = "permission_manager"

        /** Set when an answer has come, until the activity is resumed again (PermissionResultBlock). */
        @JvmField
        var resultReceived = false
    }
}
