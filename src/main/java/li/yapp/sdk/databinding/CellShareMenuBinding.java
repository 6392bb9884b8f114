/*
 * Entry points for the cell_share_menu layout. Inflating and binding both go through
 * ViewDataBinding with the default component and this layout's id, and the result exposes only the
 * root view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellShareMenuBinding extends ViewDataBinding {
    protected CellShareMenuBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static CellShareMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_share_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellShareMenuBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller adds the returned root
        // wherever it belongs.
        return inflate(inflater, null, false);
    }

    public static CellShareMenuBinding bind(View view) {
        // The layout id passed here is the same one used to inflate, so a view from another layout
        // must not be passed.
        return (CellShareMenuBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_share_menu);
    }
}
