package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellBookBinding extends ViewDataBinding {
    protected CellBookBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static CellBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellBookBinding bind(View view) {
        return (CellBookBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_book);
    }
}
