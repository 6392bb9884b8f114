/*
 * Supplies a NotificationManager built from a Context. get() reads the Context provider each time
 * and forwards it, with the module, to the static notificationManager. The factory keeps only the
 * module and the provider, so it returns whatever the module gives for each call.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class ApplicationModule_NotificationManagerFactory implements Factory {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_NotificationManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // The Context is fetched on each call, so a provider that yields a different Context changes
    // what the module receives.
    return notificationManager(module, contextProvider.get());
  }

  public static ApplicationModule_NotificationManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_NotificationManagerFactory(module, contextProvider);
  }

  /**
   * Callable without a factory instance; the result still goes through Preconditions.checkNotNullFromProvides.
   */
  public static NotificationManager notificationManager(ApplicationModule instance, Context context) {
    NotificationManager manager = instance.notificationManager(context);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
