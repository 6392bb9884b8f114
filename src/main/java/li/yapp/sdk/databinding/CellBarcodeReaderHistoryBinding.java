/*
 * Binding of layout cell_barcode_reader_history, holding one history entry as its view model. It
 * offers entry points to inflate the layout or to bind an existing view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell;

public abstract class CellBarcodeReaderHistoryBinding extends ViewDataBinding {
    /**
     * The history entry this row shows; set by the subclass's setViewModel and read back through
     * getViewModel.
     */
    protected YLBarcodeReaderHistoryCell mViewModel;

    protected CellBarcodeReaderHistoryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(YLBarcodeReaderHistoryCell viewModel);

    public YLBarcodeReaderHistoryCell getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates cell_barcode_reader_history with the default component and returns its binding;
     * when attachToRoot is true, the views join root.
     */
    public static CellBarcodeReaderHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_barcode_reader_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching.
     */
    public static CellBarcodeReaderHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Works only on a view that is the root of the cell_barcode_reader_history layout.
     */
    public static CellBarcodeReaderHistoryBinding bind(View view) {
        return (CellBarcodeReaderHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_barcode_reader_history);
    }
}
