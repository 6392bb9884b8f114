package li.yapp.sdk.features.coupon.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.j6_2;

import li.yapp.sdk.core.presentation.view.YLBaseFragment;

import wj.i_2;

/**
 * Base for YLCouponFragment. inject() casts this to that subclass, so any other subclass throws
 * ClassCastException on first attach.
 */
public abstract class Hilt_YLCouponFragment extends YLBaseFragment implements zj.b_2 {
    public i_2 componentContext;
    public volatile wj.f componentManager;
    public final Object componentManagerLock = new Object();
    public boolean hasParentContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking
    public final wj.f componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public wj.f createComponentManager() {
        return new wj.f(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 componentContext2 = this.componentContext;
        // The condition holds only if no component context exists yet or wj.f.b of it equals this
        // activity. Re-attaching to another activity fails it.
        j6_2.f(componentContext2 == null || wj.f.b(componentContext2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a clone whose context is an i_2 made from the parent inflater and this
        // fragment.
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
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
            this.componentContext = new i_2(super.getContext(), this);
            this.hasParentContext = tj.a_2.a(super.getContext());
        }
    }

    public void inject() {
        // Set before injecting, so both onAttach overloads together still inject only once.
        if (!this.injected) {
            this.injected = true;
            ((YLCouponFragment_GeneratedInjector) generatedComponent()).injectYLCouponFragment((YLCouponFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
