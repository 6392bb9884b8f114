/*
 * Click handler for one thumbnail button. It forwards the clicked view and the button's position,
 * fixed at construction, to the callback that the thumbnail fragment holds at that moment.
 */
package app.animation.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment;

public final class ThumbnailClickListener implements View.OnClickListener {

    public final YLHomeThumbnailFragment fragment;

    public final int position;

    public ThumbnailClickListener(YLHomeThumbnailFragment yLHomeThumbnailFragment, int position) {
        this.fragment = yLHomeThumbnailFragment;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YLHomeThumbnailFragment yLHomeThumbnailFragment = this.fragment;
        Intrinsics.checkNotNullParameter(yLHomeThumbnailFragment, "this$0");
        // The callback is read at click time, not at construction, so setting or clearing it later
        // takes effect. When no callback is set, the click is dropped.
        YLHomeThumbnailFragment.OnThumbnailButtonClickListener onThumbnailButtonClickListener = yLHomeThumbnailFragment.onThumbnailButtonClickListener;
        if (onThumbnailButtonClickListener != null) {
            onThumbnailButtonClickListener.onThumbnailButtonClick(view, this.position);
        }
    }
}
