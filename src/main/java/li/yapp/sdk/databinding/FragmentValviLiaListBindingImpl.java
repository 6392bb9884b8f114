/*
 * Concrete binding for the product list layout. mapBindings gathers the root and six id'd views
 * into a seven-slot array, and the constructor hands slots 1 to 6 to the parent's fields with
 * casts. Nothing in the layout is bound to data. So setVariable and onFieldChange always return
 * false, and executeBindings only clears the one dirty bit that invalidateAll sets.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import li.yapp.sdk.R;

public class FragmentValviLiaListBindingImpl extends FragmentValviLiaListBinding {
    /**
     * The slots follow the order of the parent's constructor parameters. For example, the
     * swipe_refresh id goes to slot 6 and becomes the last argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_button, 1);
        sViewsWithIds.put(R.id.category_button, 2);
        sViewsWithIds.put(R.id.product_list, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
        sViewsWithIds.put(R.id.overlay, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
    }

    /**
     * All bits start set, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentValviLiaListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 7 covers slot 0 for the root plus the six mapped ids. Adding an id to the map
        // requires raising this size too, or the new slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentValviLiaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout; a mismatch throws ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (FrameLayout) bindings[5], (SwipeRefreshLayout) bindings[6]);
        ((FrameLayout) bindings[0]).setTag(null);
        // After the root's own tag is cleared, setRootTag records this binding on the root for
        // later bind calls.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only records that a rebind is pending.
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
        // Clearing under the lock keeps this consistent with hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
