/*
 * Keeps a category cell in step with its StampCategory: the title's text and visibility, a
 * thumbnail, an inner layout's visibility, and the container's alpha and click handling. Setting
 * the item, or a change in any of three watched LiveData values, sets a bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. It also re-registers the observers, so swapping the item
 * moves observation to the new item's LiveData.
 */
package app.binding.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.OnClickListener;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import stamp.StampCategory;

public final class ArticleItemBindingImpl extends ArticleItemBinding implements OnClickListener.Listener {
    public final ConstraintLayout containerLayout;
    public final OnClickListener clickListener;
    public long dirtyFlags;
    public final ConstraintLayout itemLayout;
    public final ImageView thumbnailImage;
    public final TextView titleText;

    public ArticleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's four tagged views into an array, in the order the
        // private constructor reads them: index 0 is the container and index 3 is the thumbnail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ArticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.dirtyFlags = -1L;
        this.containerLayout = (ConstraintLayout) bindings[0];
        // Each tag is cleared once its view is captured, and setRootTag then links the root view
        // back to this binding.
        this.containerLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[2];
        this.itemLayout.setTag(null);
        this.thumbnailImage = (ImageView) bindings[3];
        this.thumbnailImage.setTag(null);
        setRootTag(root);
        // The 1 is the source id handed back to _internalCallbackOnClick, which ignores it because
        // there is only one click source.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit, and every mask in executeBindings includes it, so setting
            // it alone refreshes every view. The rebind is requested after the lock is released.
            this.dirtyFlags = 16L;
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
        // Only variable id 4 maps to the item; returning false tells the caller that the variable
        // does not belong to this layout.
        if (4 != variableId) {
            return false;
        }
        setItem((StampCategory) variable);
        return true;
    }

    @Override // app.binding.items.ArticleItemBinding
    public final void setItem(StampCategory item) {
        this.item = item;
        synchronized (this) {
            // Bit 8 is part of masks 24, 25, 26 and 28, so a new item refreshes the text, image,
            // both visibilities and the alpha at once.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The item is read when the click happens, so a null item or a null listener makes the
        // click do nothing.
        StampCategory visibilityState = this.item;
        if (visibilityState != null) {
            StampCategory.StateListener stateListener = visibilityState.listener;
            if (stateListener != null) {
                stateListener.onStateChanged(visibilityState);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is text visibility, 1
        // is loading state and 2 is image visibility.
        if (localFieldId == 0) {
            return onChangeItemPrimaryVisibility((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeItemLoadingState((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeItemSecondaryVisibility((MutableLiveData) object, fieldId);
    }

    private boolean onChangeItemPrimaryVisibility(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets a dirty bit; returning true
        // asks the framework for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItemLoadingState(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeItemSecondaryVisibility(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    // Dirty bits: 1 primary visibility, 2 loading state, 4 secondary visibility, 8 item, 16 full rebind.
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        LiveData<Integer> liveData;
        Integer primaryValue;
        LiveData<Boolean> liveData3;
        Boolean loadingBoxed;
        LiveData<Integer> liveData4;
        long j;
        float dValue = 0.0f;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StampCategory visibilityState = this.item;
        int secondaryVisibility = 0;
        String secondaryText = null;
        int primaryVisibility = 0;
        String primaryText = null;
        if ((31 & j) != 0) {
            // The mask 25 is 16|8|1, so text visibility is recomputed on a full rebind, an item
            // change or its own LiveData change. A null value or null item unboxes to 0, which is
            // View.VISIBLE.
            if ((25 & j) != 0) {
                if (visibilityState != null) {
                    liveData = visibilityState.textVisibility;
                } else {
                    liveData = null;
                }
                // Registering slot 0 against the current LiveData, or null, replaces the earlier
                // observer, so an old item's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    primaryValue = liveData.getValue();
                } else {
                    primaryValue = null;
                }
                primaryVisibility = ViewDataBinding.safeUnbox(primaryValue);
            }
            // Text and image URL depend only on the item, hence mask 24 (16|8); with a null item
            // both stay null.
            if ((24 & j) != 0) {
                if (visibilityState != null) {
                    primaryText = visibilityState.text;
                    secondaryText = visibilityState.imageUrl;
                }
            } else {
                primaryText = null;
            }
            if ((26 & j) != 0) {
                if (visibilityState != null) {
                    liveData3 = visibilityState.loadingState;
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(1, liveData3);
                boolean loadingValue = false;
                if (liveData3 != null) {
                    loadingBoxed = liveData3.getValue();
                } else {
                    loadingBoxed = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing item or value gives
                // alpha 0.5, while true gives 1.0.
                if (ViewDataBinding.safeUnbox(loadingBoxed)) {
                    loadingValue = true;
                }
                if ((26 & j) != 0) {
                    if (loadingValue) {
                        j |= 64;
                    } else {
                        j |= 32;
                    }
                }
                if (loadingValue) {
                    dValue = 1.0f;
                } else {
                    dValue = 0.5f;
                }
            }
            if ((28 & j) != 0) {
                if (visibilityState != null) {
                    liveData4 = visibilityState.imageVisibility;
                } else {
                    liveData4 = null;
                }
                updateLiveDataRegistration(2, liveData4);
                if (liveData4 != null) {
                    secondaryVisibility = ViewDataBinding.safeUnbox(liveData4.getValue());
                }
            }
        }
        // Alpha is applied only when mask 26 (16|8|2) fired, and only on API 11 or later, where
        // View.setAlpha exists.
        if ((26 & j) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.containerLayout.setAlpha(dValue);
        }
        // The listener is attached only on a full rebind; it reads the item at click time, so it
        // never needs to be replaced.
        if ((16 & j) != 0) {
            this.containerLayout.setOnClickListener(this.clickListener);
        }
        if ((24 & j) != 0) {
            TextViewBindingAdapter.setText(this.titleText, primaryText);
            ImageViewBindingAdapterKt.loadImage(this.thumbnailImage, secondaryText);
        }
        if ((j & 25) != 0) {
            this.titleText.setVisibility(primaryVisibility);
        }
        // Image visibility uses mask 28 (16|8|4); a null value leaves secondaryVisibility at 0.
        if ((j & 28) != 0) {
            this.itemLayout.setVisibility(secondaryVisibility);
        }
    }
}
