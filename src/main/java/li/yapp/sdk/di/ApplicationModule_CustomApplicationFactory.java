/*
 * Turns the Application supplied by a provider into the app's BaseApplication. get() fetches the
 * Application afresh each time and passes it, with the module, to the static customApplication,
 * whose result is null-checked.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;

import android.app.Application;

import dagger.internal.Preconditions;

import li.yapp.sdk.BaseApplication;

import dagger.internal.Provider;

public final class ApplicationModule_CustomApplicationFactory implements Factory {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationModule_CustomApplicationFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BaseApplication get() {
    return customApplication(module, applicationProvider.get());
  }

  public static ApplicationModule_CustomApplicationFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_CustomApplicationFactory(module, applicationProvider);
  }

  public static BaseApplication customApplication(ApplicationModule instance,
      Application application) {
    // The module decides which BaseApplication is returned; this method adds only the Preconditions.checkNotNullFromProvides call.
    BaseApplication baseApplication = instance.customApplication(application);
    // Throws a NullPointerException if the module returned null, so callers of get() never receive
    // a null BaseApplication.
    Preconditions.checkNotNullFromProvides(baseApplication);
    return baseApplication;
  }
}
