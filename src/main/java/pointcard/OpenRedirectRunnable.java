/*
 * Runs against the main activity and redirects to a stored URL of a stored type by passing both to
 * a fake entry on a redirect config built from the activity.
 */
package pointcard;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.presentation.view.YLMainActivity;

public final class OpenRedirectRunnable implements BaseApplication.MainActivityRunnable {

    public final String url;

    public final String type;

    public OpenRedirectRunnable(String url, String type) {
        this.url = url;
        this.type = type;
    }

    @Override
    public final void run(YLMainActivity activity) {
        String type = this.type;
        YLRedirectConfig.Companion.from(activity).fakeEntry(this.url, type).redirect();
    }
}
