/*
 * Supplies a PermissionManager bound to a Fragment, the Fragment counterpart of the activity-based
 * PermissionManager factory. get() reads the Fragment provider on each call and passes it, with
 * the module, to the static permissionManager; no manager is kept here.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import androidx.fragment.app.Fragment;

import li.yapp.sdk.core.presentation.PermissionManager;

import dagger.internal.Provider;

public final class FragmentModule_PermissionManagerFactory implements Factory {
  public final FragmentModule module;

  public final Provider<Fragment> fragmentProvider;

  public FragmentModule_PermissionManagerFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PermissionManager get() {
    // Because the Fragment is fetched on each call, each get() may build a manager for a different
    // Fragment if the provider changes what it returns.
    return permissionManager(module, fragmentProvider.get());
  }

  public static FragmentModule_PermissionManagerFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_PermissionManagerFactory(module, fragmentProvider);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static PermissionManager permissionManager(FragmentModule instance, Fragment fragment) {
    PermissionManager manager = instance.permissionManager(fragment);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
