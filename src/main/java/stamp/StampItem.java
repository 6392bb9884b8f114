/*
 * Holds one stamp's image URLs, message and analytics event, with its own selected LiveData and a
 * listener that can be assigned after construction.
 */
package stamp;

import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.model.gson.YLAnalyticsEvent;

public final class StampItem {
    public final String thumbnailUrl;
    public final String stampUrl;
    public final String message;
    public final YLAnalyticsEvent analytics;
    public final MutableLiveData<Boolean> selected;
    public ItemListener listener;

    public StampItem(String id, String thumbnailUrl, String stampUrl, String message, YLAnalyticsEvent analytics) {
        MutableLiveData<Boolean> selected = new MutableLiveData<>();
        this.thumbnailUrl = thumbnailUrl;
        this.stampUrl = stampUrl;
        this.message = message;
        this.analytics = analytics;
        this.selected = selected;
    }

    public StampItem() {
        // Always throws NullPointerException, so instances come only from the five-argument
        // constructor.
        throw null;
    }

    public interface ItemListener {
        void onItemClicked(StampItem item);
    }
}
