/*
 * Supplies a YLDefaultManager built from a Context. get() fetches the Context from the provider,
 * and the static provideYLDefaultManager hands it to the module and then null-checks the result.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;

import li.yapp.sdk.config.YLDefaultManager;

import dagger.internal.Provider;

public final class ApplicationModule_ProvideYLDefaultManagerFactory implements Factory {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideYLDefaultManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public YLDefaultManager get() {
    return provideYLDefaultManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideYLDefaultManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideYLDefaultManagerFactory(module, contextProvider);
  }

  public static YLDefaultManager provideYLDefaultManager(ApplicationModule instance,
      Context context) {
    YLDefaultManager manager = instance.provideYLDefaultManager(context);
    // Throws a NullPointerException if the module returned null, so get() never yields a null
    // manager.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
