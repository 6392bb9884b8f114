/*
 * Display state for a stamp category that shows either text or an image. The constructor picks
 * which one through two LiveData visibility values using View's VISIBLE and GONE. loadingState
 * starts empty, and listener is a public hook that stays null until assigned.
 */
package stamp;

import androidx.lifecycle.MutableLiveData;

/**
 * Display state for one entry that shows either its text or its image; visibility uses the View
 * constants held in LiveData.
 */
public final class StampCategory {

    public final String text;

    public final String imageUrl;

    public final MutableLiveData<Integer> textVisibility;

    public final MutableLiveData<Integer> imageVisibility;

    /**
     * Never set in the constructor, so observers see no value until something posts one.
     */
    public final MutableLiveData<Boolean> loadingState;

    /**
     * Null until a caller assigns it.
     */
    public StateListener listener;

    public interface StateListener {
        void onStateChanged(StampCategory category);
    }

    /**
     * postValue applies on the main thread later, so both visibilities read null right after
     * construction. With an empty imageUrl and null text, neither is ever set.
     */
    public StampCategory(String id, String text, String imageUrl) {
        this.text = text;
        this.imageUrl = imageUrl;
        this.textVisibility = new MutableLiveData<>();
        this.imageVisibility = new MutableLiveData<>();
        this.loadingState = new MutableLiveData<>();
        // 0 = visible, 8 = gone: a non-empty image url hides the text
        if (imageUrl != null && imageUrl.length() > 0) {
            textVisibility.postValue(8);
            imageVisibility.postValue(0);
        } else if (text != null) {
            textVisibility.postValue(0);
            imageVisibility.postValue(8);
        }
    }
}
