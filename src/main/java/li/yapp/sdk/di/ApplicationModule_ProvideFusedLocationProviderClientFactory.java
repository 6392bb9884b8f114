package li.yapp.sdk.di;

import factory.Factory;

import android.content.Context;

import androidx.activity.u_2;

import location.LocationClient;

import provider.Provider;

/**
 * Yields a LocationClient built for the Context the provider supplies at each get(). No client is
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
  public LocationClient get() {
    return provideFusedLocationProviderClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideFusedLocationProviderClientFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
  }

  /**
   * The module's result passes through u_2.d; callers only ever see it typed as LocationClient.
   */
  public static LocationClient provideFusedLocationProviderClient(ApplicationModule instance,
      Context context) {
    LocationClient client = instance.provideFusedLocationProviderClient(context);
    u_2.d(client);
    return client;
  }
}
