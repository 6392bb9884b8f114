/*
 * Gives HealthConnectFragment its Hilt injection. On attach it wraps the host context once, lazily
 * builds a FragmentComponentManager and injects the subclass a single time through
 * HealthConnectFragment_GeneratedInjector. getContext and onGetLayoutInflater both hand out the
 * wrapped context. getDefaultViewModelProviderFactory wraps the default factory with Hilt's, so
 * @HiltViewModel classes can be built with their dependencies. There is no constructor taking a
 * layout id, so Fragment's no-argument constructor is used and the subclass supplies its own view.
 */
package li.yapp.sdk.features.healthcare.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base for HealthConnectFragment. inject() casts this to that subclass, so any other subclass throws
 * ClassCastException on first attach.
 */
public abstract class Hilt_HealthConnectFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Set once in ensureComponentContext, and a later attach leaves it as is; that is why
     * onAttach(Activity) compares the wrapped activity with the new one.
     */
    public ContextWrapper componentContext;
    /**
     * Read outside the lock first, so volatile is needed for another thread to see a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * True when the getContext fix is disabled; getContext then keeps returning the wrapper even
     * after super.getContext() is null.
     */
    public boolean hasParentContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Builds the manager first if needed; its component is what inject casts to
        // HealthConnectFragment_GeneratedInjector.
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        // Fragment's onAttach(Context) also calls onAttach(Activity) when hosted by an activity,
        // so both overrides run on one attach.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext2 = this.componentContext;
        // The condition holds only if no component context exists yet or findActivity of it equals
        // this activity. Re-attaching to another activity fails it.
        Preconditions.checkState(componentContext2 == null || FragmentComponentManager.findActivity(componentContext2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a clone whose context is a component context wrapper made from the parent
        // inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null until attached unless a parent context was recorded, which happens only in
        // ensureComponentContext.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Created once. A later attach keeps the first wrapped context.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Set before injecting, so both onAttach overloads together still inject only once.
        if (!this.injected) {
            this.injected = true;
            ((HealthConnectFragment_GeneratedInjector) generatedComponent()).injectHealthConnectFragment((HealthConnectFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
