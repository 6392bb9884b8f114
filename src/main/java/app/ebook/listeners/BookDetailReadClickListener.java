/*
 * Click handler for a read link on a book detail screen. It takes the entry at its fixed position
 * in the fragment's entry list and redirects to the book reader activity for that entry. It then
 * logs a read analytics event with the screen title, the link title joined to the action-button
 * label, and the bare link title.
 */
package app.ebook.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.R;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.model.gson.YLLink;

public final class BookDetailReadClickListener implements View.OnClickListener {

    public final YLBookDetailFragment fragment;

    public final int position;

    public final YLLink link;

    public BookDetailReadClickListener(YLBookDetailFragment yLBookDetailFragment, int position, YLLink yLLink) {
        this.fragment = yLBookDetailFragment;
        this.position = position;
        this.link = yLLink;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YLBookDetailFragment yLBookDetailFragment = this.fragment;
        Intrinsics.checkNotNullParameter(yLBookDetailFragment, "this$0");
        List<YLBookDetailJSON.Entry> list = yLBookDetailFragment.entries;
        // With no entry list, the entry is null and the redirect still gets that null. A position
        // outside a present list throws IndexOutOfBoundsException.
        YLBookDetailJSON.Entry entry = list != null ? list.get(this.position) : null;
        String string = yLBookDetailFragment.getString(R.string.analytics_action_button);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Unlike the purchase handler, nothing checks whether the redirect succeeded; the event
        // below is always sent after it.
        YLRedirectConfig.Companion.from(yLBookDetailFragment).entry(entry).activityClass(YLBookReaderActivity.class).redirect();
        String navigationTitle = yLBookDetailFragment.getNavigationTitle();
        // A null navigation title is sent as an empty string.
        if (navigationTitle == null) {
            navigationTitle = "";
        }
        YLLink yLLink = this.link;
        // The two strings are joined with no separator, so a title Read and a label Tap give
        // ReadTap.
        String str = yLLink.getTitle() + string;
        String title = yLLink.getTitle();
        FragmentActivity fragmentActivityRequireActivity = yLBookDetailFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
        AnalyticsManager.sendEventForBookDetailRead(fragmentActivityRequireActivity, navigationTitle, str, title);
    }
}
