/*
 * Hands out a DownloadManager for the Context the provider yields. get() resolves the Context on
 * every call, then the static downloadManager asks the module for the manager and null-checks it
 * before returning it.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class ApplicationModule_DownloadManagerFactory implements Factory {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_DownloadManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return downloadManager(module, contextProvider.get());
  }

  public static ApplicationModule_DownloadManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_DownloadManagerFactory(module, contextProvider);
  }

  public static DownloadManager downloadManager(ApplicationModule instance, Context context) {
    DownloadManager manager = instance.downloadManager(context);
    // A null from the module ends here in a NullPointerException instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
