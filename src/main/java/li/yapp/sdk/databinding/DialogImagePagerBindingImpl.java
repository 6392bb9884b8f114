/*
 * Concrete binding for dialog_image_pager. The static id table tells mapBindings to put the
 * image_pager view in slot 1, and the constructor passes that slot up as imagePager. The
 * dirty-flag methods only track whether a rebind is pending, because executeBindings writes
 * nothing into the views.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.R;

public class DialogImagePagerBindingImpl extends DialogImagePagerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the pager's id to slot 1, leaving slot 0 for the root FrameLayout.
        sViewsWithIds.put(R.id.image_pager, 1);
    }

    private long mDirtyFlags = -1L;

    public DialogImagePagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, which match the table above: the root at 0 and the pager at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogImagePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observables are tracked, which is why onFieldChange just
        // returns false.
        super(bindingComponent, root, 0, (ViewPager) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit that hasPendingBindings checks, so the binding reads as pending
            // until the queued pass clears it.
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
            // There is no expression to evaluate, so clearing the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }
}
