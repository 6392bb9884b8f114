/*
 * Click handler that opens one book detail entry in the book reader activity. It builds a redirect
 * from the fragment and the fixed entry, then launches it. Unlike the read and purchase handlers,
 * it sends no analytics event.
 */
package app.ebook.listeners;

import android.view.View;

import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;

public final class BookDetailEntryClickListener implements View.OnClickListener {

    public final YLBookDetailFragment fragment;

    public final YLBookDetailJSON.Entry entry;

    public BookDetailEntryClickListener(YLBookDetailFragment yLBookDetailFragment, YLBookDetailJSON.Entry entry) {
        this.fragment = yLBookDetailFragment;
        this.entry = entry;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YLRedirectConfig.Companion.from(this.fragment).entry(this.entry).activityClass(YLBookReaderActivity.class).redirect();
    }
}
