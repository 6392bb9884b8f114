package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellShopBinding extends ViewDataBinding {
    protected CellShopBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static CellShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_shop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellShopBinding bind(View view) {
        return (CellShopBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_shop);
    }
}
