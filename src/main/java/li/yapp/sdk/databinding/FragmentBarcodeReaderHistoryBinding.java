/*
 * Typed binding for layout fragment_barcode_reader_history. It exposes the RecyclerView found
 * under id history_list and holds a YLBarcodeReaderHistoryViewModel variable that the generated
 * subclass sets. inflate and bind pass the layout id to ViewDataBinding with the default component
 * and cast the result back to this type.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;

public abstract class FragmentBarcodeReaderHistoryBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned, so callers can keep the reference.
     */
    public final RecyclerView historyList;

    /**
     * Null until a model is set, and getViewModel returns the last value given, null included.
     */
    protected YLBarcodeReaderHistoryViewModel mViewModel;

    protected FragmentBarcodeReaderHistoryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView historyList) {
        super(bindingComponent, root, localFieldCount);
        this.historyList = historyList;
    }

    /**
     * Implemented by the generated subclass, which stores the model and notifies listeners of the
     * viewModel property.
     */
    public abstract void setViewModel(YLBarcodeReaderHistoryViewModel viewModel);

    public YLBarcodeReaderHistoryViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentBarcodeReaderHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_barcode_reader_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBarcodeReaderHistoryBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is unattached and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    public static FragmentBarcodeReaderHistoryBinding bind(View view) {
        return (FragmentBarcodeReaderHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_barcode_reader_history);
    }
}
