/*
 * Runs against the main activity and redirects to a stored YLLink by building a redirect config
 * from the activity and adding the link as a fake entry.
 */
package pointcard;

import java.util.Objects;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.model.gson.YLLink;

public final class OpenLinkRunnable implements BaseApplication.MainActivityRunnable {
    public final YLLink $link;

    public OpenLinkRunnable(YLLink link) {
        this.$link = link;
    }

    @Override
    public final void run(YLMainActivity activity) {
        YLRedirectConfig.Builder builder = YLRedirectConfig.Companion.from(activity);
        YLLink link = this.$link;
        // A null link throws NullPointerException here, so no redirect starts.
        Objects.requireNonNull(link);
        builder.fakeEntry(link).redirect();
    }
}
