/*
 * Item-click handler shared by two list screens; the type code given at construction picks the
 * behaviour. For the horizontal home list, it reads the clicked entry's first link. A link to
 * another host opens through an external VIEW intent. A link to the app's endpoint host is
 * redirected inside the app, with the whole entry list attached as JSON. For the book list, it
 * passes the clicked index to the fragment's view model. The fragment is cast on every click, so a
 * wrong type code fails with ClassCastException.
 */
package app.animation.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.util.YLAPIUtil;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLLink;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

    /* 0: the fragment is a YLHomeHorizontalFragment, otherwise a YLBookFragment */
    public final int type;

    public final Fragment fragment;

    public ItemClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.type) {
            case 0:
                YLHomeHorizontalFragment yLHomeHorizontalFragment = (YLHomeHorizontalFragment) this.fragment;
                int stable = YLHomeHorizontalFragment.$stable;
                Intrinsics.checkNotNullParameter(yLHomeHorizontalFragment, "this$0");
                // If the fragment holds no entry list, the click does nothing.
                List<YLHomeJSON.Entry> list = yLHomeHorizontalFragment.entries;
                if (list != null) {
                    // The adapter position is used directly as an index into the fragment's list,
                    // so the list and the adapter must have the same order and size.
                    YLCommonEntry entry = list.get(position);
                    if (entry != null) {
                        List<YLLink> list2 = entry.link;
                        int size = list2.size();
                        FragmentActivity activity = yLHomeHorizontalFragment.getActivity();
                        // Three conditions must all hold: the fragment is attached, the entry has
                        // at least one link, and that first link's href is not empty. Otherwise
                        // the click is ignored. Only the first link is ever used.
                        if (activity != null && size > 0 && list2.get(0).href.length() > 0) {
                            Uri uri = Uri.parse(list2.get(0).href);
                            // The third component of the endpoint value for this activity is the
                            // host that the link's host is compared with.
                            String str = YLAPIUtil.endpoint(activity).component3();
                            // A link with no host, such as a bare path like /news/1, or a link
                            // whose host is not exactly equal to the endpoint host, is handed to
                            // the system as an ACTION_VIEW intent.
                            if (uri.getHost() == null || !Intrinsics.areEqual(uri.getHost(), str)) {
                                yLHomeHorizontalFragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                                break;
                            } else {
                                // A same-host link is redirected in-app through a config built
                                // from the activity and the clicked entry.
                                YLRedirectConfig.Builder builder = YLRedirectConfig.Companion.from(activity).entry(entry);
                                Gson gson = YLGsonUtil.gson();
                                // The full entry list, not only the clicked item, is serialised to
                                // JSON under the key list_items before the redirect is started.
                                // The instanceof check chooses between the instrumented serialiser
                                // and a direct toJson call.
                                builder.putBundle("list_items", !(gson instanceof Gson) ? gson.toJson(list) : GsonInstrumentation.toJson(gson, list)).redirect();
                                break;
                            }
                        }
                    }
                    break;
                }
                break;
            default:
                // Any type code other than 0 treats the fragment as the book list.
                YLBookFragment yLBookFragment = (YLBookFragment) this.fragment;
                Intrinsics.checkNotNullParameter(yLBookFragment, "this$0");
                ArrayAdapter arrayAdapter = yLBookFragment.adapter;
                // The item is fetched only to check that it is not null. The view model receives
                // the position, not the cell.
                if (arrayAdapter != null && ((YLBookSeriesCell) arrayAdapter.getItem(position)) != null) {
                    yLBookFragment.getViewModel().selectBook(position);
                    break;
                }
                break;
        }
    }
}
