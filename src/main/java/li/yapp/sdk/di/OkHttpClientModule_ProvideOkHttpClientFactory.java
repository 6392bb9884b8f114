package li.yapp.sdk.di;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.model.YLAdIDManager;

import okhttp3.OkHttpClient;

import dagger.internal.Provider;

/**
 * Builds the OkHttpClient from a Context, a YLAdIDManager and an ActivationManager. All three
 * providers are resolved on every get(), and none of the values is kept here.
 */
public final class OkHttpClientModule_ProvideOkHttpClientFactory implements Factory {
  public final OkHttpClientModule module;

  public final Provider<Context> contextProvider;

  public final Provider<YLAdIDManager> adIdManagerProvider;

  public final Provider<ActivationManager> activationManagerProvider;

  public OkHttpClientModule_ProvideOkHttpClientFactory(OkHttpClientModule module,
      Provider<Context> contextProvider, Provider<YLAdIDManager> adIdManagerProvider,
      Provider<ActivationManager> activationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adIdManagerProvider = adIdManagerProvider;
    this.activationManagerProvider = activationManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates these arguments left to right, so the Context provider runs first, then the
    // ad ID manager, then the activation manager.
    return provideOkHttpClient(module, contextProvider.get(), adIdManagerProvider.get(), activationManagerProvider.get());
  }

  public static OkHttpClientModule_ProvideOkHttpClientFactory create(OkHttpClientModule module,
      Provider<Context> contextProvider, Provider<YLAdIDManager> adIdManagerProvider,
      Provider<ActivationManager> activationManagerProvider) {
    return new OkHttpClientModule_ProvideOkHttpClientFactory(module, contextProvider, adIdManagerProvider, activationManagerProvider);
  }

  /**
   * Static so callers holding all three dependencies can skip the providers; the result still
   * passes through Preconditions.checkNotNullFromProvides.
   */
  public static OkHttpClient provideOkHttpClient(OkHttpClientModule instance, Context context,
      YLAdIDManager adIdManager, ActivationManager activationManager) {
    OkHttpClient client = instance.provideOkHttpClient(context, adIdManager, activationManager);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
