package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellCouponListBinding extends ViewDataBinding {
    protected CellCouponListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static CellCouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_coupon_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellCouponListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellCouponListBinding bind(View view) {
        return (CellCouponListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_coupon_list);
    }
}
