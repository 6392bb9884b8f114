/*
 * Keeps the activity's Hilt component manager, made on first use, and injects the activity through
 * it at most once. Injection casts generatedComponent() to YLARCoreActivity_GeneratedInjector and
 * passes this activity. onCreate and onDestroy set up and clear the saved-state holders through
 * the same manager. ViewModels come from Hilt's activity factory wrapped around the default one.
 */
package li.yapp.sdk.features.ar.presentation.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import arcore.ArInjector;

/**
 * Base of YLARCoreActivity: injects it as soon as a context is available (ArInjector), before
 * onCreate.
 */
public abstract class Hilt_YLARCoreActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  Hilt_YLARCoreActivity() {
    super();
    addOnContextAvailableListener(new ArInjector(this));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    componentManager().initSavedStateHandleHolders();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The volatile field lets later calls skip the lock, and the second check inside the lock
      // keeps two threads from each building a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a call made during injection does not inject again.
      injected = true;
      ((YLARCoreActivity_GeneratedInjector) generatedComponent()).injectYLARCoreActivity((YLARCoreActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
