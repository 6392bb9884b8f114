/*
 * Supplies the YLAnalyticsService that the module builds from the Application. get() pulls the
 * Application from its provider on each call and passes it, with the module, to the static
 * provideYLAnalyticsService; no service is cached, so whether one instance is shared is up to the
 * module.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;

import android.app.Application;

import dagger.internal.Preconditions;

import li.yapp.sdk.model.api.YLAnalyticsService;

import dagger.internal.Provider;

public final class ApplicationModule_ProvideYLAnalyticsServiceFactory implements Factory {
  public final ApplicationModule module;

  /**
   * Must yield an Application, not a general Context; it is read only when get() runs.
   */
  public final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideYLAnalyticsServiceFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YLAnalyticsService get() {
    return provideYLAnalyticsService(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideYLAnalyticsServiceFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideYLAnalyticsServiceFactory(module, applicationProvider);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static YLAnalyticsService provideYLAnalyticsService(ApplicationModule instance,
      Application application) {
    YLAnalyticsService service = instance.provideYLAnalyticsService(application);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
