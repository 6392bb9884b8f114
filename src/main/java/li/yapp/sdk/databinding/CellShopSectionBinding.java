/*
 * Entry points for the cell_shop_section layout, which has no variables and no named views.
 * inflate and bind both go through ViewDataBinding with the default component, so the result
 * exposes only its root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellShopSectionBinding extends ViewDataBinding {
    protected CellShopSectionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static CellShopSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_shop_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellShopSectionBinding inflate(LayoutInflater inflater) {
        // Gives a root with no parent and not attached, for callers that add it themselves.
        return inflate(inflater, null, false);
    }

    public static CellShopSectionBinding bind(View view) {
        return (CellShopSectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_shop_section);
    }
}
