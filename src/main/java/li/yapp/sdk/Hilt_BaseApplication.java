/*
 * Keeps the application's Hilt component manager, which builds the singleton component from its
 * supplier on first request, and injects BaseApplication's fields in onCreate before the
 * framework's onCreate runs.
 */
package li.yapp.sdk;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of BaseApplication: holds the singleton component and injects the application's fields in
 * onCreate, before the subclass's own onCreate code runs.
 */
public abstract class Hilt_BaseApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(() -> new DaggerBaseApplication_HiltComponents_SingletonC((BaseApplication) this));

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag limits injection to one run, even if onCreate is called again on the same instance.
    if (!injected) {
      injected = true;
      ((BaseApplication_GeneratedInjector) generatedComponent()).injectBaseApplication((BaseApplication) this);
    }
    super.onCreate();
  }
}
