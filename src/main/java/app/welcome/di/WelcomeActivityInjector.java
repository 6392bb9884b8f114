/*
 * Listener that injects the welcome activity's dependencies once its context becomes available.
 */
package app.welcome.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import li.yapp.sdk.features.introduction.presentation.view.Hilt_YLWelcomeActivity;

public final class WelcomeActivityInjector implements OnContextAvailableListener {
    public final Hilt_YLWelcomeActivity activity;

    public WelcomeActivityInjector(Hilt_YLWelcomeActivity hilt_YLWelcomeActivity) {
        this.activity = hilt_YLWelcomeActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Injection runs inside the context-available callback, so the fields are already
        // populated when the activity's later lifecycle code reads them.
        this.activity.inject();
    }
}
