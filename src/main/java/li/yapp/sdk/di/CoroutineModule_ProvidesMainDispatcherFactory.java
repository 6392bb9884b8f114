package li.yapp.sdk.di;

import factory.Factory;

import androidx.activity.u_2;

import io.Dispatcher;

/**
 * Returns the Dispatcher from providesMainDispatcher. The compiler cannot tell it from the IO or
 * default dispatcher, since all share one type.
 */
public final class CoroutineModule_ProvidesMainDispatcherFactory implements Factory {
  public final CoroutineModule module;

  public CoroutineModule_ProvidesMainDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public Dispatcher get() {
    return providesMainDispatcher(module);
  }

  public static CoroutineModule_ProvidesMainDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvidesMainDispatcherFactory(module);
  }

  public static Dispatcher providesMainDispatcher(CoroutineModule instance) {
    Dispatcher dispatcher = instance.providesMainDispatcher();
    u_2.d(dispatcher);
    return dispatcher;
  }
}
