/*
 * Runs three steps on every onResume, in order: the permission check, the session start and the
 * first data load. It stops at the first step that fails. The session is made once and kept in
 * arSession; making it sets shouldConfigureSession. configureSession applies
 * getSessionConfiguration to whatever session exists.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.app.AlertDialog
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import arcore.FinishRequireActivityAction
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.exceptions.CameraNotAvailableException
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * Base of the AR screens: asks for [permissions] (a denial shows [permissionErrorMessageId]), creates the ARCore
 * session with [getSessionFeatures], configures it with [getSessionConfiguration], resumes it with the fragment
 * ([resumeSession]) and loads the screen's data ([reloadData]) once the session first runs. An error shows its
 * message, whose OK leaves the screen.
 */
abstract class YLARCoreBaseFragment : Fragment() {
    open var permissions: List<PermissionManager.Permission> = emptyList()
    @StringRes
    open var permissionErrorMessageId: Int = 0
    val permissionManager = PermissionManager { activity }
    var arSession: Session? = null
    var shouldConfigureSession = false
    private var loaded = false

    open fun getSessionConfiguration(session: Session): Config = Config(session)

    open fun getSessionFeatures(): Set<Session.Feature> = emptySet()

    open fun reloadData() {}

    override fun onResume() {
        super.onResume()
        // Until every permission is granted, no session is made or resumed.
        if (!permissionManager.checkPermissionStates(permissions).allGranted) {
            // The answer just given (the activity resumes when the system's dialog closes) is not asked again.
            if (!PermissionManager.resultReceived) {
                permissionManager.requestPermissions(permissions) { if (!it.allGranted) showMessage(permissionErrorMessageId) }
            }
            return
        }
        if (arSession == null) {
            arSession = Session(requireContext(), getSessionFeatures())
            // Set only here, when a new session has just been made.
            shouldConfigureSession = true
        }
        try {
            resumeSession()
        } catch (e: CameraNotAvailableException) {
            showError(e, permissionErrorMessageId)
            return
        }
        // Later resumes, after a pause, only resume the session.
        if (!loaded) {
            loaded = true
            reloadData()
        }
    }

    fun configureSession() {
        // Does nothing while no session exists.
        arSession?.let { it.configure(getSessionConfiguration(it)) }
    }

    @Throws(CameraNotAvailableException::class)
    open fun resumeSession() {
        arSession?.resume()
    }

    /**
     * The error itself is not shown; only the message id reaches the dialog.
     */
    fun showError(error: Throwable, @StringRes msg: Int) = showMessage(msg)

    private fun showMessage(@StringRes msg: Int) {
        // A fragment no longer attached shows nothing.
        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> FinishRequireActivityAction(this).invoke() }
            .show()
    }
}
