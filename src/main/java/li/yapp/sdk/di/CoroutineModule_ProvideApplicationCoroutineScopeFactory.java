package li.yapp.sdk.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the application CoroutineScope from CoroutineModule. This factory keeps no CoroutineScope of its own, so
 * whether one CoroutineScope is shared is up to the module.
 */
public final class CoroutineModule_ProvideApplicationCoroutineScopeFactory implements Factory {
  public final CoroutineModule module;

  public CoroutineModule_ProvideApplicationCoroutineScopeFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideApplicationCoroutineScope(module);
  }

  public static CoroutineModule_ProvideApplicationCoroutineScopeFactory create(
      CoroutineModule module) {
    return new CoroutineModule_ProvideApplicationCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideApplicationCoroutineScope(CoroutineModule instance) {
    CoroutineScope scope = instance.provideApplicationCoroutineScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
