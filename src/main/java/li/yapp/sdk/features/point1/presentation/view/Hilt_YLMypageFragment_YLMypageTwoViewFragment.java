/*
 * Gives the two-view member fragment Hilt injection. On each onAttach, initComponentManagerWrapper
 * first wraps the host context, then inject fills the fields through the component that
 * getOrCreateComponentManager builds on first use. getContext and onGetLayoutInflater return
 * wrappers bound to this fragment, and the default view-model factory is wrapped for Hilt view
 * models. The wrapper, the flags and the manager are never reset, so a later attach reuses them.
 */
package li.yapp.sdk.features.point1.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for YLMypageFragment.YLMypageTwoViewFragment. It creates the injection component lazily and injects on the
 * first attach.
 */
public abstract class Hilt_YLMypageFragment_YLMypageTwoViewFragment extends YLBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by initComponentManagerWrapper and returned by getContext from then on.
     * onAttach(Activity) checks its activity against the new one.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set together with the wrapper from the first host context. When true, getContext keeps
     * returning the wrapper after super.getContext() turns null.
     */
    public boolean componentManagerWrapperNeeded;
    /**
     * Volatile so that threads skipping the lock see a manager fully built under it.
     */
    public volatile FragmentComponentManager lazyComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Never reset, so injection runs once per instance, even across attaches.
     */
    public boolean injected = false;

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    /**
     * getOrCreateComponentManager calls this at most once, under the lock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    // Creates the component manager only once, using double-checked locking.
    public final FragmentComponentManager getOrCreateComponentManager() {
        // Once the manager exists, every call returns without locking. If two threads both see
        // null, the inner check lets only the first one create it.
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
        // Builds the wrapper if getContext runs before onAttach reaches
        // initComponentManagerWrapper.
        initComponentManagerWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Stays true unless a wrapper from an earlier attach points at a different activity.
        boolean sameActivity = true;
        // If the fragment is attached to activity A and later to B, the kept wrapper still finds
        // A, so checkState fails with the message below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManagerWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fragment.onAttach(Context) calls onAttach(Activity) when the host has an activity, so
        // that overload does the work first. These two calls then find the wrapper already built
        // and injected already set, and do nothing.
        initComponentManagerWrapper();
        inject();
    }

    public final void initComponentManagerWrapper() {
        // Created once. A later attach keeps the wrapper made from the first host context.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.componentManagerWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // Flag first, so when both onAttach overloads run in one attach, injection happens
            // once. The cast assumes a YLMypageFragment.YLMypageTwoViewFragment.
            this.injected = true;
            ((YLMypageFragment_YLMypageTwoViewFragment_GeneratedInjector) generatedComponent()).injectYLMypageFragment_YLMypageTwoViewFragment((YLMypageFragment.YLMypageTwoViewFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Views inflated here get a fragment-bound context, so injection into those views can
        // reach this fragment's component.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater with a new fragment-bound context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * The superclass factory stays the fallback for view models that Hilt does not provide.
     */
    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory instead of replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
