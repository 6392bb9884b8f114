/*
 * Binds the landscape barcode layout. The public constructor resolves the three containers and the
 * barcode into a slot array by id, and setVariable routes the view model id to setViewModel. The
 * view model is only stored, and executeBindings only clears the dirty flag, so no view is written
 * from it.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public class FragmentPointCardLandscapeBarcodeBindingImpl extends FragmentPointCardLandscapeBarcodeBinding {
    /**
     * Slots 1 to 3 hold the containers in order and slot 4 the barcode; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.first_container, 1);
        sViewsWithIds.put(R.id.second_container, 2);
        sViewsWithIds.put(R.id.third_container, 3);
        sViewsWithIds.put(R.id.barcode, 4);
    }

    /**
     * All bits start set; invalidateAll reduces them to 1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentPointCardLandscapeBarcodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 = the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentPointCardLandscapeBarcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the slot numbers in sViewsWithIds, or the fields would
        // receive the wrong views.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (ImageView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Guarantees one pending rebind right after construction.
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
            // True from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(YLPointCardViewModel viewModel) {
        // Stores the value only: no dirty bit is set and no rebind is requested, so the views do
        // not change.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The generic variable path. A value whose id matches but is not a YLPointCardViewModel
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((YLPointCardViewModel) variable);
            return true;
        }
        // Unknown ids are reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The stored view model is not read here.
            mDirtyFlags = 0;
        }
    }
}
