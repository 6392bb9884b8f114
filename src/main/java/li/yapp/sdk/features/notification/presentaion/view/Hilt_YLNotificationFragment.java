package li.yapp.sdk.features.notification.presentaion.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.j6_2;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import contexts.ContextUtils;

import viewmodels.HiltViewModelFactories;

import generated.GeneratedComponentManager;

/**
 * Base for YLNotificationFragment. It creates the injection component lazily and injects on the
 * first attach.
 */
public abstract class Hilt_YLNotificationFragment extends YLBaseFragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean componentManagerWrapperNeeded;
    /**
     * Volatile so that threads skipping the lock see a manager fully built under it.
     */
    public volatile ComponentManager lazyComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    // Creates the component manager only once, using double-checked locking.
    public final ComponentManager getOrCreateComponentManager() {
        if (lazyComponentManager == null) {
            synchronized (componentManagerLock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    @Override
    public Context getContext() {
        // Returns null when there is no host context, unless an earlier attach marked the wrapper
        // as needed.
        if (super.getContext() == null && !this.componentManagerWrapperNeeded) {
            return null;
        }
        initComponentManagerWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Stays true unless a wrapper from an earlier attach points at a different activity.
        boolean sameActivity = true;
        if (contextWrapper != null && ComponentManager.getActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        j6_2.f(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManagerWrapper();
        inject();
    }

    public final void initComponentManagerWrapper() {
        // Created once. A later attach keeps the wrapper made from the first host context.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            this.componentManagerWrapperNeeded = ContextUtils.needsContextWrapper(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // Flag first, so when both onAttach overloads run in one attach, injection happens
            // once. The cast assumes a YLNotificationFragment.
            this.injected = true;
            ((YLNotificationFragment_GeneratedInjector) generatedComponent()).injectYLNotificationFragment((YLNotificationFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater with a new fragment-bound context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory instead of replacing it.
        return HiltViewModelFactories.attach(this, super.getDefaultViewModelProviderFactory());
    }
}
