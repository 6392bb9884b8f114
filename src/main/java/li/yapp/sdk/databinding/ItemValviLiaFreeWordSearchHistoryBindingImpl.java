/*
 * Concrete binding for the search-history keyword row. Its root TextView fills slot 0 of the
 * one-element array from mapBindings and is passed up as the keyword field. After clearing the
 * root's tag and recording this binding on it, the constructor marks everything dirty;
 * executeBindings only clears that flag, so the text is never written here.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemValviLiaFreeWordSearchHistoryBindingImpl extends ItemValviLiaFreeWordSearchHistoryBinding {
    private long mDirtyFlags = -1L;

    public ItemValviLiaFreeWordSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemValviLiaFreeWordSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so keyword and getRoot refer to one TextView.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        ((TextView) bindings[0]).setTag(null);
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
