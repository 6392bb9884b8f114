package app.ui;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.measurement.d3_2;

import ko.MutableValueFlow;

/**
 * Publishes again on every back-stack change, even when emptiness stays the same.
 */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final MutableValueFlow stateCallback;
    public final FragmentManager fragmentManager;

    public BackStackListener(MutableValueFlow stateFlow, FragmentManager fragmentManager) {
        this.stateCallback = stateFlow;
        this.fragmentManager = fragmentManager;
    }

    // Publishes whether the back stack holds any entries.
    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        // A count of 0 publishes false; any positive count, such as 1 or 3, publishes true.
        Boolean boolValueOf = Boolean.valueOf(this.fragmentManager.C() > 0);
        MutableValueFlow stateFlow = this.stateCallback;
        d3_2.A(stateFlow, boolValueOf);
    }
}
