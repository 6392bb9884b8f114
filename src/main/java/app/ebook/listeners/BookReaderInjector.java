/*
 * Registered as a context-available listener for the book reader activity, it forwards the
 * callback to the held activity's inject method and does not use the context argument.
 */
package app.ebook.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import li.yapp.sdk.features.ebook.presentation.view.Hilt_YLBookReaderActivity;

/* Runs the activity's injection once its context is available. */
public final class BookReaderInjector implements OnContextAvailableListener {

    public final Hilt_YLBookReaderActivity activity;

    public BookReaderInjector(Hilt_YLBookReaderActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
