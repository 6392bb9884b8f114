package li.yapp.sdk.di;

import factory.Factory;

import androidx.activity.u_2;

import io.Dispatcher;

/**
 * Returns the Dispatcher from providesIoDispatcher. Its type matches the default and main
 * factories, so only the method called tells them apart.
 */
public final class CoroutineModule_ProvidesIoDispatcherFactory implements Factory {
  public final CoroutineModule module;

  public CoroutineModule_ProvidesIoDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public Dispatcher get() {
    return providesIoDispatcher(module);
  }

  public static CoroutineModule_ProvidesIoDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvidesIoDispatcherFactory(module);
  }

  public static Dispatcher providesIoDispatcher(CoroutineModule instance) {
    Dispatcher dispatcher = instance.providesIoDispatcher();
    u_2.d(dispatcher);
    return dispatcher;
  }
}
