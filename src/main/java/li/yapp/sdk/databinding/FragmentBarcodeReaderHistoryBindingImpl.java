/*
 * Concrete binding for fragment_barcode_reader_history. mapBindings places the root FrameLayout in
 * slot 0 and the history_list RecyclerView in slot 1. setVariable routes the viewModel id to
 * setViewModel, which stores the model and notifies property listeners. No layout expression reads
 * the model, so executeBindings only clears the dirty flag.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;

public class FragmentBarcodeReaderHistoryBindingImpl extends FragmentBarcodeReaderHistoryBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.history_list, 1);
    }

    private long mDirtyFlags = -1L;

    public FragmentBarcodeReaderHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, matching the id table: the root at 0 and the history list at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentBarcodeReaderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. Setting it makes hasPendingBindings true until the queued
            // pass clears it.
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
        // Any id other than BR.viewModel is refused with false, which tells generic callers the
        // variable is not declared here.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((YLBarcodeReaderHistoryViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(YLBarcodeReaderHistoryViewModel viewModel) {
        // Unlike invalidateAll, this leaves mDirtyFlags untouched and queues no rebind, since
        // executeBindings reads nothing from the model.
        mViewModel = viewModel;
        // Listeners registered on this binding for BR.viewModel are told of the change.
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no view depends on the model.
            mDirtyFlags = 0;
        }
    }
}
