/*
 * Gives typed entry points for the cell_product_detail_toolbar layout. Both inflate overloads and
 * bind go through ViewDataBinding with the default binding component, so a component set through
 * DataBindingUtil applies to every binding made here. The layout declares no variables and no
 * named views, so callers get only the root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellProductDetailToolbarBinding extends ViewDataBinding {
    protected CellProductDetailToolbarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static CellProductDetailToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_detail_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellProductDetailToolbarBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the root is not added to any view, and the layout
        // params on its XML root are ignored until a parent adds it.
        return inflate(inflater, null, false);
    }

    public static CellProductDetailToolbarBinding bind(View view) {
        return (CellProductDetailToolbarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_product_detail_toolbar);
    }
}
