/*
 * Supplies a FirebaseCloudMessagingUseCase.RuntimeChecker that RuntimeConfigModule builds from a
 * Context. get() resolves the Context provider on every call and forwards it to the static
 * provideRuntimeChecker. The factory holds only the module and the provider, so whether one
 * checker is reused depends on the module.
 */
package li.yapp.sdk.di;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Preconditions;

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;

import dagger.internal.Provider;

public final class RuntimeConfigModule_ProvideRuntimeCheckerFactory implements Factory {
  public final RuntimeConfigModule module;

  public final Provider<Context> contextProvider;

  public RuntimeConfigModule_ProvideRuntimeCheckerFactory(RuntimeConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseCloudMessagingUseCase.RuntimeChecker get() {
    // Returns the nested RuntimeChecker type, not FirebaseCloudMessagingUseCase itself; the
    // Context is read at call time.
    return provideRuntimeChecker(module, contextProvider.get());
  }

  public static RuntimeConfigModule_ProvideRuntimeCheckerFactory create(RuntimeConfigModule module,
      Provider<Context> contextProvider) {
    return new RuntimeConfigModule_ProvideRuntimeCheckerFactory(module, contextProvider);
  }

  /**
   * Static entry point; the checker from the module passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static FirebaseCloudMessagingUseCase.RuntimeChecker provideRuntimeChecker(
      RuntimeConfigModule instance, Context context) {
    FirebaseCloudMessagingUseCase.RuntimeChecker checker = instance.provideRuntimeChecker(context);
    Preconditions.checkNotNullFromProvides(checker);
    return checker;
  }
}
