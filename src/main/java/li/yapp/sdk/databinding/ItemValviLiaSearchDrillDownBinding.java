/*
 * Abstract data binding for the item_ec_connect_search_drill_down layout, exposing no child views.
 * All three static factories reach the data binding library with the default component; the
 * two-argument inflate is the short form that inflates without a parent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ItemValviLiaSearchDrillDownBinding extends ViewDataBinding {
    protected ItemValviLiaSearchDrillDownBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemValviLiaSearchDrillDownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ec_connect_search_drill_down, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemValviLiaSearchDrillDownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemValviLiaSearchDrillDownBinding bind(View view) {
        // The view should have been inflated from the drill-down layout, so that the library's
        // lookup by layout id yields this type for the cast.
        return (ItemValviLiaSearchDrillDownBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ec_connect_search_drill_down);
    }
}
