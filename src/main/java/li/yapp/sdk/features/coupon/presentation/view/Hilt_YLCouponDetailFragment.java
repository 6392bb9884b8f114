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
 * Base for YLCouponDetailFragment. inject() casts this to that subclass, so any other subclass
 * throws ClassCastException on first attach.
 */
public abstract class Hilt_YLCouponDetailFragment extends YLBaseFragment implements zj.b_2 {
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
        // The condition holds only when no component context exists yet or wj.f.b of it is this
        // same activity. A fragment kept across activities fails it.
        j6_2.f(componentContext2 == null || wj.f.b(componentContext2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflate through a clone whose context is an i_2 built from the parent inflater and
        // this fragment, not the plain host context.
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Before attach, with no parent context recorded, this returns null. hasParentContext is
        // set only in ensureComponentContext.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Built once. Later attaches keep this first context instead of wrapping the new one.
            this.componentContext = new i_2(super.getContext(), this);
            this.hasParentContext = tj.a_2.a(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before injecting, so a second onAttach, through either overload, never
        // injects twice.
        if (!this.injected) {
            this.injected = true;
            ((YLCouponDetailFragment_GeneratedInjector) generatedComponent()).injectYLCouponDetailFragment((YLCouponDetailFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vj.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
