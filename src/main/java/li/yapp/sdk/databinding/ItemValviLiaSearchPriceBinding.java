/*
 * Abstract data binding for the item_ec_connect_search_price layout; it declares no child views.
 * Instances come from the static inflate overloads or bind, each delegating to the data binding
 * library with the layout id and default component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ItemValviLiaSearchPriceBinding extends ViewDataBinding {
    protected ItemValviLiaSearchPriceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemValviLiaSearchPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ec_connect_search_price, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemValviLiaSearchPriceBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are dropped and the view is left
        // unattached.
        return inflate(inflater, null, false);
    }

    public static ItemValviLiaSearchPriceBinding bind(View view) {
        return (ItemValviLiaSearchPriceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ec_connect_search_price);
    }
}
