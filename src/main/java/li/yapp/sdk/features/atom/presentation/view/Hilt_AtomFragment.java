/*
 * Gives AtomFragment a context wrapper and a component that is built when first needed, and
 * injects the fragment when it is attached. Each onAttach lets Fragment attach first. Then
 * initComponentManagerWrapper wraps the host context once, and inject asks generatedComponent for
 * the component; getOrCreateComponentManager builds it on first use. The four fields are shared by
 * these methods and only go from unset to set. A second attach to a different activity fails the
 * state check instead of reusing the old wrapper.
 */
package li.yapp.sdk.features.atom.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for AtomFragment. It builds the injection component lazily and injects on the first
 * attach. The cast in inject assumes this instance is an AtomFragment.
 */
public abstract class Hilt_AtomFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach; once it exists, getContext returns it instead of the host
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean componentManagerWrapperNeeded;
    /**
     * Volatile so that threads skipping the lock see a manager fully built under it.
     */
    public volatile FragmentComponentManager lazyComponentManager;
    /**
     * Guards only the creation step in getOrCreateComponentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Never cleared, so a later attach does not inject again.
     */
    public boolean injected = false;

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    /**
     * Runs at most once per instance, inside the lock; an override changes which manager is built.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    // Creates the component manager only once, using double-checked locking.
    public final FragmentComponentManager getOrCreateComponentManager() {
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
        // Before attach there is no host context. Null is returned then unless an earlier attach
        // marked the wrapper as needed.
        if (super.getContext() == null && !this.componentManagerWrapperNeeded) {
            return null;
        }
        // Reached only with a host context present or a wrapper already built, so this call either
        // builds the wrapper or leaves it as it is.
        initComponentManagerWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // False only when a wrapper from an earlier attach belongs to a different activity.
        boolean sameActivity = true;
        // Only an existing wrapper is compared, so the first attach always passes the check.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach, so super.getContext() inside it already returns the new host.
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
        // Created once. Later attaches keep the wrapper built around the first host context.
        if (this.contextWrapper == null) {
            // Every caller reaches this point with the host context set, so the wrapper always
            // wraps a real context.
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.componentManagerWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so when both onAttach overloads run in one attach,
            // injection happens only once.
            this.injected = true;
            ((AtomFragment_GeneratedInjector) generatedComponent()).injectAtomFragment((AtomFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The superclass inflater is cloned rather than replaced, so its factories and settings
        // carry over.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper on each call ties inflated views to this fragment's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory instead of replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
