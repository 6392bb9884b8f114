/*
 * Listens for the point card full-screen activity's context to become available and then calls its
 * inject(), so Hilt field injection runs at that moment.
 */
package pointcard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import li.yapp.sdk.features.point2.presentation.view.Hilt_YLPointCardFullScreenActivity;

public final class PointCardInjector implements OnContextAvailableListener {
    public final Hilt_YLPointCardFullScreenActivity activity;

    public PointCardInjector(Hilt_YLPointCardFullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
