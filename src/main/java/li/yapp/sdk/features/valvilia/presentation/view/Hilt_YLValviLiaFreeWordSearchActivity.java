/*
 * Injects the activity through Hilt's ActivityComponentManager, which is created on first use
 * under a lock. Injection is hooked to the context-available callback registered in the
 * constructor. The manager's saved-state handle holders are set up after super.onCreate and
 * cleared after super.onDestroy. The default view model factory is wrapped so Hilt view models can
 * be obtained.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of YLValviLiaFreeWordSearchActivity: injects it as soon as a context is available, before onCreate.
 */
public abstract class Hilt_YLValviLiaFreeWordSearchActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  Hilt_YLValviLiaFreeWordSearchActivity() {
    super();
    // Registered in the constructor so the listener is in place before the context-available
    // callback fires.
    addOnContextAvailableListener(context -> inject());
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
    // The volatile field lets callers skip the lock once the manager exists; the second check
    // inside stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a second call finds it true and does nothing.
      injected = true;
      ((YLValviLiaFreeWordSearchActivity_GeneratedInjector) generatedComponent()).injectYLValviLiaFreeWordSearchActivity((YLValviLiaFreeWordSearchActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
