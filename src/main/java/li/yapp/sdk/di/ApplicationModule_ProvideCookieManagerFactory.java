/*
 * Gives out the android.webkit CookieManager obtained from ApplicationModule, wrapping the module
 * call in a factory object and a static helper.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;

import android.webkit.CookieManager;

import dagger.internal.Preconditions;

/**
 * Has no dependency besides the module. Each get() returns whatever provideCookieManager yields,
 * after Preconditions.checkNotNullFromProvides.
 */
public final class ApplicationModule_ProvideCookieManagerFactory implements Factory {
  public final ApplicationModule module;

  public ApplicationModule_ProvideCookieManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return provideCookieManager(module);
  }

  public static ApplicationModule_ProvideCookieManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCookieManagerFactory(module);
  }

  /**
   * Usable without a factory instance; a null module argument fails at once with a
   * NullPointerException when provideCookieManager is called on it.
   */
  public static CookieManager provideCookieManager(ApplicationModule instance) {
    CookieManager manager = instance.provideCookieManager();
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
