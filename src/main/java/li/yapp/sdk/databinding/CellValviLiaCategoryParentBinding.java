package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellValviLiaCategoryParentBinding extends ViewDataBinding {
    protected CellValviLiaCategoryParentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static CellValviLiaCategoryParentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_category_parent, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellValviLiaCategoryParentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellValviLiaCategoryParentBinding bind(View view) {
        return (CellValviLiaCategoryParentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_ec_connect_category_parent);
    }
}
