/*
 * Connects the cell_ec_connect_category_child views to their binding. A static map gives the ids
 * of title, check and arrow the slots 1 to 3. mapBindings fills an array of four with the root at
 * slot 0, and the constructor hands slots 1 to 3 to the base class. No values are bound, so
 * executeBindings only clears the dirty flag.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public class CellValviLiaCategoryChildBindingImpl extends CellValviLiaCategoryChildBinding {
    /**
     * Maps view ids to array slots. The slots must match the casts in the private constructor, or
     * the wrong view would reach a field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.check, 2);
        sViewsWithIds.put(R.id.arrow, 3);
    }

    private long mDirtyFlags = -1L;

    public CellValviLiaCategoryChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four is the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CellValviLiaCategoryChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        return false;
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
    }
}
