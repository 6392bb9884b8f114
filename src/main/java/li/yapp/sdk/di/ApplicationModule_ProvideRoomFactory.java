/*
 * Supplies a RoomDatabaseConfiguration that the module builds from a Context. get() resolves the
 * Context provider and forwards it to the static provideRoom; this class stores neither the
 * Context nor the configuration, so each get() call reaches the module.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;

import dagger.internal.Provider;

public final class ApplicationModule_ProvideRoomFactory implements Factory {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideRoomFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomDatabaseConfiguration get() {
    return provideRoom(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideRoomFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideRoomFactory(module, contextProvider);
  }

  /**
   * The result goes through Preconditions.checkNotNullFromProvides before return.
   */
  public static RoomDatabaseConfiguration provideRoom(ApplicationModule instance, Context context) {
    // A null here surfaces as a NullPointerException on the next line instead of being returned.
    RoomDatabaseConfiguration configuration = instance.provideRoom(context);
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
