package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CardShopListBinding extends ViewDataBinding {
    protected CardShopListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static CardShopListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_shop_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardShopListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardShopListBinding bind(View view) {
        return (CardShopListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_shop_list);
    }
}
