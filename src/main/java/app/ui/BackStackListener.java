/*
 * Turns fragment back-stack changes into a stream of booleans: on each change it sends true into a
 * channel-backed producer when at least one back-stack entry exists, and false when the stack is
 * empty.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final ProducerScope stateCallback;
    public final FragmentManager fragmentManager;

    public BackStackListener(ProducerScope stateFlow, FragmentManager fragmentManager) {
        this.stateCallback = stateFlow;
        this.fragmentManager = fragmentManager;
    }

    // Publishes whether the back stack holds any entries.
    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        Boolean boolValueOf = Boolean.valueOf(this.fragmentManager.getBackStackEntryCount() > 0);
        ProducerScope stateFlow = this.stateCallback;
        // trySendBlocking can block the calling thread until the channel accepts the value, and
        // its result is ignored, so a failed send is not reported.
        ChannelsKt.trySendBlocking(stateFlow, boolValueOf);
    }
}
