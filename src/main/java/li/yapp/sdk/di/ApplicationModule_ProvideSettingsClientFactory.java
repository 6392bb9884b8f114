package li.yapp.sdk.di;

import factory.Factory;

import android.content.Context;

import androidx.activity.u_2;

import location.LocationSettingsClient;

import provider.Provider;

/**
 * Supplies the LocationSettingsClient for the Context from the provider. Each get() repeats both
 * the provider lookup and the module call.
 */
public final class ApplicationModule_ProvideSettingsClientFactory implements Factory {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSettingsClientFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationSettingsClient get() {
    return provideSettingsClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSettingsClientFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSettingsClientFactory(module, contextProvider);
  }

  /**
   * Static so the module can be called directly with a Context already at hand.
   */
  public static LocationSettingsClient provideSettingsClient(ApplicationModule instance, Context context) {
    LocationSettingsClient client = instance.provideSettingsClient(context);
    u_2.d(client);
    return client;
  }
}
