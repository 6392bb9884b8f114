/*
 * Registers as a context-available listener for a Hilt activity and, once the context exists,
 * calls that activity's inject() so field injection runs at that point.
 */
package arcore;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import li.yapp.sdk.features.ar.presentation.view.Hilt_YLARCoreActivity;

public final class ArInjector implements OnContextAvailableListener {
    public final Hilt_YLARCoreActivity activity;

    public ArInjector(Hilt_YLARCoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
