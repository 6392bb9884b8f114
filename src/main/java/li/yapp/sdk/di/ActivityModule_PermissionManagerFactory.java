/*
 * Supplies a PermissionManager for a FragmentActivity: get() pulls the activity from the provider
 * and passes it, with the module, to the static permissionManager, which asks the module for the
 * manager. Nothing is cached, so each get() returns whatever the module gives for that call.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import androidx.fragment.app.FragmentActivity;

import li.yapp.sdk.core.presentation.PermissionManager;

import dagger.internal.Provider;

public final class ActivityModule_PermissionManagerFactory implements Factory {
  public final ActivityModule module;

  public final Provider<FragmentActivity> activityProvider;

  public ActivityModule_PermissionManagerFactory(ActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionManager get() {
    // The activity is read when get() is called, so the provider must be able to supply it
    // whenever get() runs.
    return permissionManager(module, activityProvider.get());
  }

  public static ActivityModule_PermissionManagerFactory create(ActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    return new ActivityModule_PermissionManagerFactory(module, activityProvider);
  }

  public static PermissionManager permissionManager(ActivityModule instance,
      FragmentActivity activity) {
    PermissionManager manager = instance.permissionManager(activity);
    // The result passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
