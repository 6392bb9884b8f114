/*
 * Lifecycle observer that hides an activity's progress dialog when that activity is destroyed.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import li.yapp.sdk.core.presentation.extension.ActivityProgressDialogExtKt;

public final class ProgressDialogDismisser implements DefaultLifecycleObserver {
    /**
     * Holds no state, so one shared instance can be registered on any number of lifecycles.
     */
    public static final ProgressDialogDismisser instance = new ProgressDialogDismisser();

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Owners that are not FragmentActivity instances, such as fragments, are ignored.
        FragmentActivity fragmentActivity = lifecycleOwner instanceof FragmentActivity ? (FragmentActivity) lifecycleOwner : null;
        if (fragmentActivity != null) {
            ActivityProgressDialogExtKt.hideProgressDialog(fragmentActivity);
        }
    }
}
