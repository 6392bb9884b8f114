/*
 * Base binding type for the shop map layout. It exposes no child views, and its static factories
 * inflate or bind fragment_shop_map through the default binding component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class FragmentShopMapBinding extends ViewDataBinding {
    protected FragmentShopMapBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * root may be null only when attachToRoot is false.
     */
    public static FragmentShopMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_map, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the view detached from any parent.
     */
    public static FragmentShopMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * view must be the root of fragment_shop_map, otherwise the returned binding does not match
     * this type.
     */
    public static FragmentShopMapBinding bind(View view) {
        return (FragmentShopMapBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_shop_map);
    }
}
