package li.yapp.sdk.di;

import factory.Factory;

import androidx.activity.u_2;

import io.Scope;

/**
 * Supplies the application Scope from CoroutineModule. This factory keeps no Scope of its own, so
 * whether one Scope is shared is up to the module.
 */
public final class CoroutineModule_ProvideApplicationCoroutineScopeFactory implements Factory {
  public final CoroutineModule module;

  public CoroutineModule_ProvideApplicationCoroutineScopeFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public Scope get() {
    return provideApplicationCoroutineScope(module);
  }

  public static CoroutineModule_ProvideApplicationCoroutineScopeFactory create(
      CoroutineModule module) {
    return new CoroutineModule_ProvideApplicationCoroutineScopeFactory(module);
  }

  public static Scope provideApplicationCoroutineScope(CoroutineModule instance) {
    Scope scope = instance.provideApplicationCoroutineScope();
    u_2.d(scope);
    return scope;
  }
}
