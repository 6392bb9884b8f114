/*
 * Fills the coupon detail row's title and body from the cell variable. setCell stores the cell and
 * calls invalidateAll, which sets the single dirty bit and schedules executeBindings. That pass
 * clears the bit and copies the cell's title and body into the text views, or null when there is
 * no cell.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell;

public class CellCouponDetailInformationBindingImpl extends CellCouponDetailInformationBinding {
    /**
     * Maps the layout's view ids to slots in the array that mapBindings fills, so views marked
     * only by an id can be found. Slot 0 is always the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.information_container, 1);
        sViewsWithIds.put(R.id.information_title, 2);
        sViewsWithIds.put(R.id.information_body, 3);
    }

    private long mDirtyFlags = -1L;

    public CellCouponDetailInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array of size 4 holds the root plus the container, title and body in the slots given
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CellCouponDetailInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the cell's title and body are read as plain values and are
        // not observed.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only the cell variable is accepted. Any other id returns false without changing state.
        if (BR.cell != variableId) {
            return false;
        }
        setCell((YLCouponDetailInformationCell) variable);
        return true;
    }

    @Override
    public void setCell(YLCouponDetailInformationCell cell) {
        mCell = cell;
        // A single dirty bit covers everything, so every new cell, even an identical one, rebinds
        // both texts.
        invalidateAll();
        notifyPropertyChanged(BR.cell);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Read once into a local, so both texts in a pass come from the same cell reference.
        YLCouponDetailInformationCell cell = mCell;
        // A null cell sets the texts to null instead of leaving the previous coupon's values.
        TextViewBindingAdapter.setText(informationTitle, cell == null ? null : cell.getTitle());
        TextViewBindingAdapter.setText(informationBody, cell == null ? null : cell.getBody());
    }
}
