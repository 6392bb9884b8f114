/*
 * Keeps a coupon row in step with its cell, including values that change while the row is on
 * screen. setCell calls invalidateAll. Each executeBindings pass then registers the cell's six
 * LiveData in fixed slots, so a change in any of them calls onFieldChange, which marks the binding
 * dirty and leads to another pass. The image and title are set only when the cell itself was
 * replaced, while observed values are copied on every pass.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;

/**
 * Binds a coupon row: its image and title when the cell is set (dirty bit 1), and the LiveData of its time left,
 * used state and mask (fields 0-5, dirty bit 2) whenever one changes.
 */
public class CellCouponListBindingImpl extends CellCouponListBinding {
    /**
     * Maps the seven id-marked views to slots 1 through 7, and mapBindings places the root at slot
     * 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.expiration, 3);
        sViewsWithIds.put(R.id.used, 4);
        sViewsWithIds.put(R.id.used_label, 5);
        sViewsWithIds.put(R.id.used_date, 6);
        sViewsWithIds.put(R.id.mask, 7);
    }

    private long mDirtyFlags = -1L;

    public CellCouponListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CellCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one for each LiveData slot (0 to 5) passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 6, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[7]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 means the cell itself changed. Only this method sets it, both from the
            // constructor and from setCell.
            mDirtyFlags = 1L;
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
        if (BR.cell != variableId) {
            return false;
        }
        setCell((YLCouponCell) variable);
        return true;
    }

    @Override
    public void setCell(YLCouponCell cell) {
        mCell = cell;
        invalidateAll();
        notifyPropertyChanged(BR.cell);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // A change in any slot sets the same bit 2 rather than a bit per field, so the next
            // pass rewrites all observed values together.
            mDirtyFlags |= 2L;
        }
        // Returning true tells the base class that a rebind is needed.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLCouponCell cell = mCell;
        // Each slot is pointed at the current cell's LiveData. With a new cell the old observers
        // are dropped, and with a null cell every slot is cleared.
        updateLiveDataRegistration(0, cell == null ? null : cell.getExpirationText());
        updateLiveDataRegistration(1, cell == null ? null : cell.getUsedVisibility());
        updateLiveDataRegistration(2, cell == null ? null : cell.getUsedLabelText());
        updateLiveDataRegistration(3, cell == null ? null : cell.getUsedDate());
        updateLiveDataRegistration(4, cell == null ? null : cell.getMaskVisibility());
        // The mask colour comes from the cell's design config. That getter chain runs only when
        // the cell is non-null.
        updateLiveDataRegistration(5, cell == null ? null : cell.getDesignConfig().getMaskColor());
        // With no cell, nothing is written to the views once the registrations are cleared.
        if (cell == null) {
            return;
        }
        // A LiveData change sets only bit 2, so with dirty = 2, 2 & 1 = 0 and the image is not
        // reloaded. setCell gives dirty = 1, which reloads both the image and the title.
        if ((dirtyFlags & 1L) != 0) {
            ImageViewBindingAdapterKt.loadImage(image, cell.getImageUrl());
            TextViewBindingAdapter.setText(title, cell.getTitle());
        }
        // Copied on every pass whatever the bits say, so each LiveData's latest value is always
        // shown.
        TextViewBindingAdapter.setText(expiration, cell.getExpirationText().getValue());
        // safeUnbox turns a missing value into 0, which is View.VISIBLE. A visibility LiveData
        // with no value yet therefore shows the used block.
        used.setVisibility(ViewDataBinding.safeUnbox(cell.getUsedVisibility().getValue()));
        TextViewBindingAdapter.setText(usedLabel, cell.getUsedLabelText().getValue());
        TextViewBindingAdapter.setText(usedDate, cell.getUsedDate().getValue());
        // The same unboxing rule applies here: no value yet leaves the mask visible.
        mask.setVisibility(ViewDataBinding.safeUnbox(cell.getMaskVisibility().getValue()));
        // A colour with no value unboxes to 0, which is fully transparent in ARGB.
        mask.setBackgroundColor(ViewDataBinding.safeUnbox(cell.getDesignConfig().getMaskColor().getValue()));
    }
}
