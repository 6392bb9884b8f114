/*
 * Binds the point card layout. The public constructor resolves the content frame and the two
 * buttons from the view tree into a slot array, and the private one passes them to the superclass
 * in slot order. The dirty flag tracks one pending rebind, and that rebind only resets the flag.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public class FragmentPointCardBindingImpl extends FragmentPointCardBinding {
    /**
     * View id to slot: 1 for the content, 2 for login and 3 for logout; slot 0 is kept for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.point_card_content, 1);
        sViewsWithIds.put(R.id.login_button, 2);
        sViewsWithIds.put(R.id.logout_button, 3);
    }

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentPointCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three ids mapped above. Adding a view id needs this count
        // raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentPointCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots in sViewsWithIds. A local field count of 0 means no
        // observable is tracked.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (Button) bindings[2], (Button) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings returns true until executeBindings
        // runs.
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
        // No layout variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields, there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; the views keep whatever state the caller gave them.
            mDirtyFlags = 0;
        }
    }
}
