package li.yapp.sdk.di;

import imageloader.ImageLoader;

import factory.Factory;

import android.content.Context;

import androidx.activity.u_2;

import http.HttpClient;

import provider.Provider;

/**
 * Builds the ImageLoader from two providers, both resolved on every get() before the module is
 * called; no loader is kept by this factory.
 */
public final class ApplicationModule_ProvideCoilImageLoaderFactory implements Factory {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<HttpClient> clientProvider;

  public ApplicationModule_ProvideCoilImageLoaderFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<HttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ImageLoader get() {
    // Java evaluates arguments left to right, so the Context provider always runs before the
    // HttpClient provider.
    return provideCoilImageLoader(module, contextProvider.get(), clientProvider.get());
  }

  public static ApplicationModule_ProvideCoilImageLoaderFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<HttpClient> clientProvider) {
    return new ApplicationModule_ProvideCoilImageLoaderFactory(module, contextProvider, clientProvider);
  }

  public static ImageLoader provideCoilImageLoader(ApplicationModule instance, Context context,
      HttpClient client) {
    ImageLoader imageLoader = instance.provideCoilImageLoader(context, client);
    u_2.d(imageLoader);
    return imageLoader;
  }
}
