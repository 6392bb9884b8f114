/*
 * Supplies the AnalyticsManager straight from the module, which needs no inputs for it; get() and
 * create() only wrap the static provideAnalyticsManager.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import li.yapp.sdk.analytics.AnalyticsManager;

public final class ApplicationModule_ProvideAnalyticsManagerFactory implements Factory {
  public final ApplicationModule module;

  public ApplicationModule_ProvideAnalyticsManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsManager get() {
    // No field holds a manager, so each get() calls the module again; sharing one instance is up
    // to the module.
    return provideAnalyticsManager(module);
  }

  public static ApplicationModule_ProvideAnalyticsManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAnalyticsManagerFactory(module);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static AnalyticsManager provideAnalyticsManager(ApplicationModule instance) {
    AnalyticsManager manager = instance.provideAnalyticsManager();
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
