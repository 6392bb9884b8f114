/*
 * Supplies Resources for a Context. get() resolves the Context provider, and the static
 * provideResources asks the module for that Context's Resources and null-checks the result.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class ApplicationModule_ProvideResourcesFactory implements Factory {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideResourcesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The Context is re-read on every get(), so the Resources come from whichever Context the
    // provider returns at that moment.
    return provideResources(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(ApplicationModule instance, Context context) {
    Resources resources = instance.provideResources(context);
    Preconditions.checkNotNullFromProvides(resources);
    return resources;
  }
}
