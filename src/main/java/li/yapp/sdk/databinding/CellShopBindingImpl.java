/*
 * Fills the cell_shop row from a YLShopJSON.Entry. setCell, called directly or through setVariable
 * with BR.cell, stores the entry, marks the binding dirty and schedules a rebind. executeBindings
 * then clears the flag and writes the entry's title and summary into the two text views.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.shop.data.api.YLShopJSON;

public class CellShopBindingImpl extends CellShopBinding {
    private long mDirtyFlags = -1L;

    public CellShopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout at 0, and the title and text views at 1 and 2, found
        // by their binding tags, which the constructor then clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CellShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        title.setTag(null);
        text.setTag(null);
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
        // Any other id is refused with false, which tells the caller this binding has no such
        // variable.
        if (BR.cell != variableId) {
            return false;
        }
        setCell((YLShopJSON.Entry) variable);
        return true;
    }

    @Override
    public void setCell(YLShopJSON.Entry cell) {
        mCell = cell;
        // Marks the binding dirty before notifying, so a listener that checks hasPendingBindings
        // sees the new entry as pending.
        invalidateAll();
        // Tells observers of this binding that the cell property changed.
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
        // A null entry clears both views instead of failing; otherwise the entry's title goes to
        // title and its summary to text.
        TextViewBindingAdapter.setText(title, mCell != null ? mCell.getTitle() : null);
        TextViewBindingAdapter.setText(text, mCell != null ? mCell.getSummary() : null);
    }
}
