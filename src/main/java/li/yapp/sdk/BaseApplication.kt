/*
 * The app's Application, wired by Hilt. Its generated base class injects the @Inject fields during
 * super.onCreate(), after which onCreate publishes the instance in the companion and sets up the
 * result launcher and the review dialog manager. WorkManager and Coil get their worker factory and
 * image loader from the injected objects. A weak reference to the main activity lets other code
 * run work on it without keeping it alive.
 */
package li.yapp.sdk

import android.net.Uri
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import coil.ImageLoader
import coil.ImageLoaderFactory
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.ReviewDialogManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.misc.YLBoomerangAppSettings
import li.yapp.sdk.support.NewRelicSupport
import java.lang.ref.WeakReference
import javax.inject.Inject

@HiltAndroidApp
open class BaseApplication : Hilt_BaseApplication(), Configuration.Provider, ImageLoaderFactory {
    @Inject @ApplicationCoroutineScope lateinit var applicationCoroutineScope: CoroutineScope
    @Inject lateinit var workerFactory: HiltWorkerFactory
    @Inject lateinit var applicationDesignSettingsRepository: ApplicationDesignSettingsRepository
    @Inject lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
    @Inject lateinit var firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase
    @Inject lateinit var activationManager: ActivationManager
    @Inject lateinit var reviewDialogManager: ReviewDialogManager
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var boomerangAppSettings: YLBoomerangAppSettings
    @Inject lateinit var anywhereActivityResultLauncher: AnywhereActivityResultLauncher
    @Inject lateinit var newRelicSupport: NewRelicSupport

    /** Who shows the load-error warning now (see makeLoadDataErrorSnackbar). */
    var warningTarget = SnackbarWarningTarget.NONE

    /** The main activity while it exists. */
    internal var mainActivity = WeakReference<YLMainActivity>(null)

    /**
     * Built anew on each read from the injected worker factory, so it is valid only after
     * injection.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun newImageLoader(): ImageLoader = imageLoader

    override fun onCreate() {
        // super.onCreate() must come first, because the lateinit fields are filled there. Reading
        // one earlier throws UninitializedPropertyAccessException.
        super.onCreate()
        // Published before the setup calls run. Until this line runs, getIconPath returns relative
        // paths unchanged.
        application = this
        anywhereActivityResultLauncher.setup(this)
        reviewDialogManager.setup(this)
    }

    /** Runs [runnable] on the main activity, if there is one. */
    fun runOnMainActivity(runnable: MainActivityRunnable) {
        // get() is null once the activity has been collected or when none was stored, and then the
        // runnable is dropped. Otherwise it runs on the UI thread, immediately if the caller is
        // already there.
        mainActivity.get()?.let { activity -> activity.runOnUiThread { runnable.run(activity) } }
    }

    /** The design settings' colour that a design key names ("tableviewcell-text-color": the lists' text), or null. */
    fun getColor(key: String): Int? = when (key) {
        "tableviewcell-text-color" -> applicationDesignSettingsUseCase().list.titleColor
        else -> null
    }

    fun interface MainActivityRunnable {
        fun run(activity: YLMainActivity)
    }

    companion object {
        @JvmStatic
        var application: BaseApplication? = null
            private set

        /** An icon's URL: [path] itself when it is one, else [path] on the app's server. */
        @JvmStatic
        fun getIconPath(path: String): String {
            if (Uri.parse(path).scheme != null) return path
            return application?.let { YLAPIUtil.endpoint(it).first + path.removePrefix("/") } ?: path
        }
    }
}
