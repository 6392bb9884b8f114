/*
 * Abstract data binding for the item_ec_connect_search_sale layout, with no child views exposed.
 * Its inflate overloads and bind route through the data binding library with the default
 * component, which picks the concrete binding registered for that layout id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ItemValviLiaSearchSaleBinding extends ViewDataBinding {
    protected ItemValviLiaSearchSaleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemValviLiaSearchSaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ec_connect_search_sale, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemValviLiaSearchSaleBinding inflate(LayoutInflater inflater) {
        // The short form inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    public static ItemValviLiaSearchSaleBinding bind(View view) {
        return (ItemValviLiaSearchSaleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ec_connect_search_sale);
    }
}
