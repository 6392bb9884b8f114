package li.yapp.sdk.di;

import factory.Factory;

import androidx.activity.u_2;

import io.Dispatcher;

/**
 * Three factories here return the same Dispatcher type; this one calls providesDefaultDispatcher.
 * Swapping them compiles cleanly but changes the dispatcher.
 */
public final class CoroutineModule_ProvidesDefaultDispatcherFactory implements Factory {
  public final CoroutineModule module;

  public CoroutineModule_ProvidesDefaultDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public Dispatcher get() {
    return providesDefaultDispatcher(module);
  }

  public static CoroutineModule_ProvidesDefaultDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvidesDefaultDispatcherFactory(module);
  }

  public static Dispatcher providesDefaultDispatcher(CoroutineModule instance) {
    Dispatcher dispatcher = instance.providesDefaultDispatcher();
    u_2.d(dispatcher);
    return dispatcher;
  }
}
