/*
 * Supplies the Gson instance from ApplicationModule. get() calls the static provideGson, which
 * throws a NullPointerException if the module returns null, and each get() repeats the module
 * call.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

public final class ApplicationModule_ProvideGsonFactory implements Factory {
  public final ApplicationModule module;

  public ApplicationModule_ProvideGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ApplicationModule_ProvideGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(ApplicationModule instance) {
    Gson gson = instance.provideGson();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }
}
