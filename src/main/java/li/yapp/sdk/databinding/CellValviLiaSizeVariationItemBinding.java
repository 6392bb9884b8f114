/*
 * Entry points for the cell_ec_connect_size_variation_item layout, which has no variables and no
 * named views. Both inflate overloads and bind go through ViewDataBinding with the default
 * component and this layout's id. The result exposes only the root view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellValviLiaSizeVariationItemBinding extends ViewDataBinding {
    protected CellValviLiaSizeVariationItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static CellValviLiaSizeVariationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_size_variation_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellValviLiaSizeVariationItemBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and leaves attaching the root to the caller.
        return inflate(inflater, null, false);
    }

    public static CellValviLiaSizeVariationItemBinding bind(View view) {
        return (CellValviLiaSizeVariationItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_ec_connect_size_variation_item);
    }
}
