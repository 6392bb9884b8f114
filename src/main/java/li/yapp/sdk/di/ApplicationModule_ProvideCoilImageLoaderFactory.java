/*
 * Builds a Coil ImageLoader from two dependencies, a Context and an OkHttpClient, each pulled from
 * its own provider on every get(). The static provideCoilImageLoader passes both to the module and
 * null-checks the loader before returning it; the factory keeps no loader between calls.
 */
package li.yapp.sdk.di;

import coil.ImageLoader;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import dagger.internal.Provider;

public final class ApplicationModule_ProvideCoilImageLoaderFactory implements Factory {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  /**
   * Supplies the HTTP client that the module receives for the loader; it is resolved anew on each
   * get() and not stored.
   */
  public final Provider<OkHttpClient> clientProvider;

  public ApplicationModule_ProvideCoilImageLoaderFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ImageLoader get() {
    // Java evaluates arguments left to right, so the Context provider always runs before the
    // OkHttpClient provider.
    return provideCoilImageLoader(module, contextProvider.get(), clientProvider.get());
  }

  public static ApplicationModule_ProvideCoilImageLoaderFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new ApplicationModule_ProvideCoilImageLoaderFactory(module, contextProvider, clientProvider);
  }

  public static ImageLoader provideCoilImageLoader(ApplicationModule instance, Context context,
      OkHttpClient client) {
    ImageLoader imageLoader = instance.provideCoilImageLoader(context, client);
    // Throws a NullPointerException if the module returned no loader.
    Preconditions.checkNotNullFromProvides(imageLoader);
    return imageLoader;
  }
}
