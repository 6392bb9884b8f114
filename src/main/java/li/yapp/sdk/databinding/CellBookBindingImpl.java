/*
 * Keeps the book cover, title and cover click listener in step with the cell and onClickListener
 * variables. Each setter stores its value, ORs in its own dirty bit, and requests a rebind.
 * executeBindings then snapshots and clears the bits under the lock and updates only the views
 * whose bits are set. invalidateAll, which the constructor calls, forces both groups to update.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;

public class CellBookBindingImpl extends CellBookBinding {
    // Dirty bits: 1 cell, 2 click listener, 4 full rebind.
    private long mDirtyFlags = -1L;

    public CellBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array of size 3 holds the root at 0, the cover at 1 and the title at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CellBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        cover.setTag(null);
        title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both masks used in executeBindings, so it refreshes the image,
            // the title and the listener. It also replaces any bits that were already pending,
            // which loses nothing because it covers them all.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, which tells the caller the variable was not accepted.
        if (BR.cell == variableId) {
            setCell((YLBookSeriesCell) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCell(YLBookSeriesCell cell) {
        mCell = cell;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.cell);
        // Several setter calls before the next frame collapse into one pass, because their bits
        // accumulate in mDirtyFlags.
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock. A setter that runs during
            // the pass therefore sets fresh bits that cause another pass, instead of having them
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 5 covers the cell bit (1) and the full-rebind bit (4). After setCell alone, dirty
        // is 1, and 1 & 5 = 1, so the image and title reload. A null cell passes null to both
        // views.
        if ((dirtyFlags & 5) != 0) {
            ImageViewBindingAdapterKt.loadImage(cover, mCell != null ? mCell.getImageUrl() : null);
            TextViewBindingAdapter.setText(title, mCell != null ? mCell.getTitle() : null);
        }
        // Mask 6 covers the listener bit (2) and the full-rebind bit (4). After setCell alone, 1 &
        // 6 = 0, so the cover's listener is left untouched.
        if ((dirtyFlags & 6) != 0) {
            cover.setOnClickListener(mOnClickListener);
        }
    }
}
