/*
 * Shows a barcode history entry's URL in a single text view, which is also the root, and passes
 * taps on to the entry. The entry is a plain value that is not observed. The row therefore changes
 * only when setViewModel or invalidateAll schedules a rebind.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell;

public class CellBarcodeReaderHistoryBindingImpl extends CellBarcodeReaderHistoryBinding {
    private final TextView mboundView0;
    /**
     * All bits are set at first, so the binding reads as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public CellBarcodeReaderHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private CellBarcodeReaderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData slots, so nothing is observed.
        super(bindingComponent, root, 0);
        mboundView0 = (TextView) bindings[0];
        mboundView0.setTag(null);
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
        // Only the viewModel variable is accepted; false tells the caller the variable was not
        // taken.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((YLBarcodeReaderHistoryCell) variable);
        return true;
    }

    @Override
    public void setViewModel(YLBarcodeReaderHistoryCell viewModel) {
        mViewModel = viewModel;
        invalidateAll();
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can arrive here, so no rebind is ever requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        YLBarcodeReaderHistoryCell viewModel = mViewModel;
        // A null entry clears the text.
        TextViewBindingAdapter.setText(mboundView0, viewModel == null ? null : viewModel.getUrl());
        // The lambda captures the entry bound now. A null entry removes the click listener, so the
        // row stops reacting to taps.
        mboundView0.setOnClickListener(viewModel == null ? null : view -> viewModel.onClick());
    }
}
