/*
 * Bridges a Context provider to the module's SettingsClient method, exposing it both as an
 * instance get() and as the static provideSettingsClient.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;

import com.google.android.gms.location.SettingsClient;

import dagger.internal.Provider;

/**
 * Supplies the SettingsClient for the Context from the provider. Each get() repeats both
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
  public SettingsClient get() {
    return provideSettingsClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSettingsClientFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    // Equivalent to the constructor; the provider is stored but not called, so no Context is
    // needed until get() runs.
    return new ApplicationModule_ProvideSettingsClientFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold a Context; the client from the module goes through
   * Preconditions.checkNotNullFromProvides, which throws a NullPointerException on null.
   */
  public static SettingsClient provideSettingsClient(ApplicationModule instance, Context context) {
    SettingsClient client = instance.provideSettingsClient(context);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
