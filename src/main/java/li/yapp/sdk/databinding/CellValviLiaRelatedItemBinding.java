/*
 * Entry points for the cell_ec_connect_related_item layout, which declares no variables and no
 * named views. inflate and bind both go through ViewDataBinding with the default component, so
 * only the root is available.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellValviLiaRelatedItemBinding extends ViewDataBinding {
    protected CellValviLiaRelatedItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static CellValviLiaRelatedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_related_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellValviLiaRelatedItemBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent or attachment, so the caller must add the root.
        return inflate(inflater, null, false);
    }

    public static CellValviLiaRelatedItemBinding bind(View view) {
        return (CellValviLiaRelatedItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_ec_connect_related_item);
    }
}
