package li.yapp.sdk.di;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Provider;

/**
 * Yields a FusedLocationProviderClient built for the Context the provider supplies at each get(). No client is
 * kept here between calls.
 */
public final class ApplicationModule_ProvideFusedLocationProviderClientFactory implements Factory {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFusedLocationProviderClientFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideFusedLocationProviderClientFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides; callers only ever see it typed as FusedLocationProviderClient.
   */
  public static FusedLocationProviderClient provideFusedLocationProviderClient(ApplicationModule instance,
      Context context) {
    FusedLocationProviderClient client = instance.provideFusedLocationProviderClient(context);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
