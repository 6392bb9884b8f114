/*
 * Click handler for a purchase link on a book detail screen. It opens the link's href through a
 * system VIEW intent. Only if an activity takes the intent does it log a purchase analytics event.
 * That event carries the screen title, the link title joined to the action-button label, and the
 * bare link title.
 */
package app.ebook.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.R;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment;
import li.yapp.sdk.model.gson.YLLink;

public final class BookDetailPurchaseClickListener implements View.OnClickListener {

    public final YLBookDetailFragment fragment;

    public final YLLink link;

    public BookDetailPurchaseClickListener(YLBookDetailFragment yLBookDetailFragment, YLLink yLLink) {
        this.fragment = yLBookDetailFragment;
        this.link = yLLink;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YLBookDetailFragment yLBookDetailFragment = this.fragment;
        Intrinsics.checkNotNullParameter(yLBookDetailFragment, "this$0");
        String string = yLBookDetailFragment.getString(R.string.analytics_action_button);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        YLLink yLLink = this.link;
        Uri uri = Uri.parse(yLLink.href);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            // The analytics call comes after the launch inside the try. If no app can open the
            // link, ActivityNotFoundException skips the event and nothing is shown to the user.
            yLBookDetailFragment.startActivity(intent);
            String navigationTitle = yLBookDetailFragment.getNavigationTitle();
            // A null navigation title is sent as an empty string.
            String str = navigationTitle == null ? "" : navigationTitle;
            // The two strings are joined with no separator: a title of Buy and a label of Tap give
            // BuyTap.
            String str2 = yLLink.getTitle() + string;
            String title = yLLink.getTitle();
            FragmentActivity fragmentActivityRequireActivity = yLBookDetailFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
            AnalyticsManager.sendEventForBookDetailPurchase(fragmentActivityRequireActivity, str, str2, title);
        } catch (ActivityNotFoundException exception) {
            exception.getMessage();
        }
    }
}
