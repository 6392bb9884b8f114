/*
 * Abstract data binding for the item_ec_connect_search_multiple_selection layout, with no child
 * views exposed. The static inflate overloads and bind pass the layout id and the default
 * component to the data binding library, which returns the concrete implementation for that id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ItemValviLiaSearchMultipleSelectionBinding extends ViewDataBinding {
    protected ItemValviLiaSearchMultipleSelectionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemValviLiaSearchMultipleSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root, and the binding for the
        // inflated layout is still returned, not one for the parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ec_connect_search_multiple_selection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemValviLiaSearchMultipleSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemValviLiaSearchMultipleSelectionBinding bind(View view) {
        return (ItemValviLiaSearchMultipleSelectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ec_connect_search_multiple_selection);
    }
}
