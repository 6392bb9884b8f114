/*
 * Runs against the main activity with an activity result: it reads a JSON link from the result's
 * "link" extra, parses it into a YLLink and redirects to it through a fake entry on a redirect
 * config built from the activity.
 */
package pointcard;

import android.content.Intent;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.Objects;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.model.gson.YLLink;

import androidx.activity.result.ActivityResult;

public final class OpenLinkFromIntentRunnable implements BaseApplication.MainActivityRunnable {

    public final ActivityResult result;

    public OpenLinkFromIntentRunnable(ActivityResult result) {
        this.result = result;
    }

    @Override
    public final void run(final YLMainActivity activity) {
        ActivityResult result = this.result;
        Intent intent = result.getData();
        // A result with no data intent, or with no such extra, is treated the same as an empty
        // string, so no redirect happens.
        String stringExtra = intent != null ? intent.getStringExtra("link") : null;
        boolean isEmpty = false;
        if (stringExtra == null || stringExtra.length() == 0) {
            isEmpty = true;
        }
        if (!isEmpty) {
            Gson gson = YLGsonUtil.gson();
            Class<YLLink> cls = YLLink.class;
            // When gson is a Gson instance, parsing goes through GsonInstrumentation.fromJson;
            // otherwise fromJson is called directly.
            YLLink link = (YLLink) (!(gson instanceof Gson) ? gson.fromJson(stringExtra, cls) : GsonInstrumentation.fromJson(gson, stringExtra, cls));
            YLRedirectConfig.Builder builder = YLRedirectConfig.Companion.from(activity);
            // A JSON value of null parses to null and throws NullPointerException here, before any
            // redirect starts.
            Objects.requireNonNull(link);
            builder.fakeEntry(link).redirect();
        }
    }
}
