/*
 * Binds a StampItem to an image card: the card's click, a thumbnail loaded from the item's URL,
 * and an overlay image shown or hidden by the item's selected LiveData. Item changes and selection
 * changes set bits in dirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the lock and updates only the affected views, and clicks are passed back to the item's
 * listener.
 */
package app.binding.items;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.OnClickListener;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import stamp.StampItem;

public final class ImageCardBindingImpl extends ImageCardBinding implements OnClickListener.Listener {
    public final OnClickListener clickListener;
    public final CardView cardView;
    public long dirtyFlags;
    public final ImageView thumbnailImage;

    public ImageCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 goes to the superclass and becomes the inherited imageView; indices 0 and 1 are
        // the card and the thumbnail.
        super(bindingComponent, root, (ImageView) bindings[2]);
        this.dirtyFlags = -1L;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.thumbnailImage = (ImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit and is part of masks 4, 6 and 7, so it alone refreshes
            // every view.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (8 != variableId) {
            return false;
        }
        setItem((StampItem) variable);
        return true;
    }

    @Override // app.binding.items.ImageCardBinding
    public final void setItem(StampItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 2 is part of masks 6 and 7, so it refreshes both the thumbnail URL and the
            // selection overlay.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override // callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null item or a null listener turns the click into a no-op.
        StampItem stampItem = this.item;
        if (stampItem != null) {
            StampItem.ItemListener itemListener = stampItem.listener;
            if (itemListener != null) {
                itemListener.onItemClicked(stampItem);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemSelected((MutableLiveData) object, fieldId);
    }

    private boolean onChangeItemSelected(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 1; returning true tells the framework to
        // schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    // Dirty bits: 1 selected state, 2 item, 4 full rebind.
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        LiveData<Boolean> liveData;
        String str = null;
        int imageViewVisibility = 0;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StampItem stampItem = this.item;
        Boolean selected = null;
        if ((7 & j) != 0) {
            if (stampItem != null) {
                liveData = stampItem.selected;
            } else {
                liveData = null;
            }
            // Re-registering slot 0 on each pass moves the observer to the current item's
            // LiveData, or drops it when there is none.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                selected = liveData.getValue();
            }
            boolean value = ViewDataBinding.safeUnbox(selected);
            if ((j & 7) != 0) {
                if (value) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            // A null item or value unboxes to false. When unselected, the overlay gets 4
            // (View.INVISIBLE), which keeps its space; when selected it stays at 0, visible.
            if (!value) {
                imageViewVisibility = 4;
            }
            // The URL depends only on the item, hence mask 6 (4|2); a selection-only change leaves
            // str null but also skips loadImage below.
            if ((j & 6) != 0 && stampItem != null) {
                str = stampItem.thumbnailUrl;
            }
        }
        if ((j & 4) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
        if ((j & 6) != 0) {
            ImageViewBindingAdapterKt.loadImage(this.thumbnailImage, str);
        }
        if ((j & 7) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
        }
    }
}
