package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellValviLiaListGridBinding extends ViewDataBinding {
    protected CellValviLiaListGridBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static CellValviLiaListGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_list_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellValviLiaListGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellValviLiaListGridBinding bind(View view) {
        return (CellValviLiaListGridBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_ec_connect_list_grid);
    }
}
