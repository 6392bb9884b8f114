/*
 * Entry points for the cell_ec_connect_color_variation_item layout, which has no variables and no
 * named views. Both inflate overloads and bind go through ViewDataBinding with the default
 * component and this layout's id. The binding therefore gives access only to the root view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellValviLiaColorVariationItemBinding extends ViewDataBinding {
    protected CellValviLiaColorVariationItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static CellValviLiaColorVariationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_color_variation_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellValviLiaColorVariationItemBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and leaves attaching the root to the caller.
        return inflate(inflater, null, false);
    }

    public static CellValviLiaColorVariationItemBinding bind(View view) {
        return (CellValviLiaColorVariationItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_ec_connect_color_variation_item);
    }
}
