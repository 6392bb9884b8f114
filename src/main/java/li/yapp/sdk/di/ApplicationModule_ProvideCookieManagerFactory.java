package li.yapp.sdk.di;

import factory.Factory;

import android.webkit.CookieManager;

import androidx.activity.u_2;

/**
 * Has no dependency besides the module. Each get() returns whatever provideCookieManager yields,
 * after u_2.d.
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
   * Static entry point usable without constructing the factory.
   */
  public static CookieManager provideCookieManager(ApplicationModule instance) {
    CookieManager manager = instance.provideCookieManager();
    u_2.d(manager);
    return manager;
  }
}
