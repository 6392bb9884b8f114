package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellCouponDetailInformationBinding extends ViewDataBinding {
    public final LinearLayout informationContainer;

    protected CellCouponDetailInformationBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout informationContainer) {
        super(bindingComponent, root, localFieldCount);
        this.informationContainer = informationContainer;
    }

    public static CellCouponDetailInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_coupon_detail_information, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellCouponDetailInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellCouponDetailInformationBinding bind(View view) {
        return (CellCouponDetailInformationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_coupon_detail_information);
    }
}
