/*
 * Observes the chosen stamp item and, if it has a non-empty image URL and the fragment has a
 * context, loads that image with Glide into a FaceTextureTarget. That target turns the image into
 * the face mesh texture.
 */
package ar.belrorix.view;

import android.content.Context;

import androidx.lifecycle.Observer;

import li.yapp.ar.presentation.view.YLARSnapFragment;
import li.yapp.sdk.support.YLGlideSupport;
import stamp.StampItem;

public final class SnapImageObserver implements Observer {
    public final YLARSnapFragment fragment;

    public SnapImageObserver(YLARSnapFragment yLARSnapFragment) {
        this.fragment = yLARSnapFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StampItem item = (StampItem) obj;
        YLARSnapFragment fragment = this.fragment;
        // A null item or an empty URL starts no load, and the current texture stays.
        if (item != null) {
            String imageUrl = item.stampUrl;
            if (imageUrl.length() != 0) {
                // getContext is null when the fragment is not attached, and the load is then
                // skipped.
                Context context = fragment.getContext();
                if (context != null) {
                    YLGlideSupport.Companion.with(context).loadWithDontTransform(imageUrl, new FaceTextureTarget(fragment));
                }
            }
        }
    }
}
