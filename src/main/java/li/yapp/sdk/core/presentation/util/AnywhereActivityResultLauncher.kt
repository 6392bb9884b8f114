/*
 * Lets code without its own activity start an activity for a result. setup() must run before
 * activities are created, because only onActivityCreated registers a StartActivityForResult
 * launcher for each ComponentActivity. Resume events keep a soft reference to the current
 * activity, and destroy events drop its launcher and reference. startActivityForResult() records a
 * callback class under the current activity's class name and launches. On RESULT_OK, that class is
 * instantiated reflectively with the activity and receives onResultOK.
 */
package li.yapp.sdk.core.presentation.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import java.lang.ref.SoftReference
import java.util.WeakHashMap

class AnywhereActivityResultLauncher {
    private val launchers = WeakHashMap<Activity, ActivityResultLauncher<Intent>>()
    /**
     * Keyed by class name rather than instance, so a recreated activity of the same class still
     * finds the callback; a later launch from that class overwrites the earlier one.
     */
    private val callbackClasses = hashMapOf<String, Class<out AnywhereActivityResultCallback>>()
    private var activityRef: SoftReference<Activity> = SoftReference(null)

    /** The most recently resumed activity, while it exists. */
    val resumedActivity: Activity?
        get() = activityRef.get()

    fun setup(application: Application){
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks{
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if(activity is ComponentActivity){
                    val activityClassName = activity::class.java.name
                    // Registering in onActivityCreated keeps to the rule that result launchers
                    // must be registered before the activity is started.
                    val launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                        // Only an OK result reaches the callback, as its name says.
                        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
                        // Only constructors whose first parameter type is Activity itself, not a
                        // subclass, are used, and each is called with the activity as its sole
                        // argument.
                        callbackClasses[activityClassName]?.constructors?.forEach {
                            if(it.parameterTypes.firstOrNull() == Activity::class.java){
                                val callback = it.newInstance(activity) as? AnywhereActivityResultCallback
                                callback?.onResultOK(result)
                            }
                        }
                    }
                    launchers[activity] = launcher
                }
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                activityRef = SoftReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                launchers.remove(activity)
                if(activityRef.get() == activity){
                    activityRef.clear()
                }
            }
        })
    }

    fun startActivityForResult(intent: Intent, callbackClass: Class<out AnywhereActivityResultCallback>){
        // Nothing is launched without a resumed activity. For an activity that is not a
        // ComponentActivity the callback class is still recorded but no launcher exists.
        val activity = activityRef.get() ?: return
        callbackClasses[activity::class.java.name] = callbackClass
        launchers[activity]?.launch(intent)
    }
}
