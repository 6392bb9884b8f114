/*
 * Abstract data binding for the item_ec_connect_search_sort layout, which exposes no child views.
 * The static factories pass the layout id and the default component to the data binding library,
 * so callers never name the implementation class.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ItemValviLiaSearchSortBinding extends ViewDataBinding {
    protected ItemValviLiaSearchSortBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemValviLiaSearchSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ec_connect_search_sort, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemValviLiaSearchSortBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemValviLiaSearchSortBinding bind(View view) {
        // The view must have been inflated from the sort layout for the library's lookup to give a
        // binding of this type.
        return (ItemValviLiaSearchSortBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ec_connect_search_sort);
    }
}
