/*
 * Base class for the notification dialog fragment that connects it to Hilt dependency injection
 * and exposes a trace field for instrumentation. The first attach wraps the host context, and
 * inject then requests the dialog's injector from a component manager that is created lazily. A
 * second attach to a different activity is rejected. getContext and onGetLayoutInflater return
 * contexts wrapped around that component. The default ViewModel factory is replaced by one that
 * can supply Hilt view models. The wrapper is created before injection in both onAttach overloads.
 */
package li.yapp.sdk.features.notification.presentaion.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

@Instrumented
public abstract class Hilt_YLNotificationDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    public ContextWrapper contextWrapper;
    public boolean componentManagerWrapperNeeded;
    /**
     * Trace object assigned by the tracing instrumentation through _nr_setTrace; no other code
     * shown here reads it.
     */
    public Trace _nr_trace;
    /**
     * Volatile, so the unlocked null check in getOrCreateComponentManager never observes a manager
     * that is only partly constructed.
     */
    public volatile FragmentComponentManager lazyComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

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
        // While detached, this returns null like a plain DialogFragment, unless the context-fix
        // flag was found disabled when the wrapper was built; in that case the stored wrapper is
        // returned.
        if (super.getContext() == null && !this.componentManagerWrapperNeeded) {
            return null;
        }
        initComponentManagerWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper from a previous attach that points at another activity means the fragment was
        // retained across hosts. Its injected objects would still come from the old component, so
        // the state check fails with IllegalStateException.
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
        initComponentManagerWrapper();
        inject();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            _nr_trace = trace;
        } catch (Exception e) {}
    }

    public final void initComponentManagerWrapper() {
        // Only the first call builds the wrapper and reads the flag, so the flag value stays fixed
        // for the life of this fragment instance.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.componentManagerWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Marking the fragment as injected before the injector runs keeps one attach from
        // injecting twice when both onAttach overloads fire.
        if (!this.injected) {
            this.injected = true;
            ((YLNotificationDialogFragment_GeneratedInjector) generatedComponent()).injectYLNotificationDialogFragment((YLNotificationDialogFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflated dialog views receive a wrapped context, so they can reach this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are created with their dependencies, and anything else is delegated to
        // the framework's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
