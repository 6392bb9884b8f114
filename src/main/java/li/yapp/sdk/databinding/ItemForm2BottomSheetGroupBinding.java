/*
 * Entry points for the item_form2_bottom_sheet_group layout, which exposes no child views or
 * variables, so callers use only the root. inflate creates the tree and bind wraps an existing
 * one. Both go through ViewDataBinding and the default binding component, which choose the
 * concrete class by layout id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ItemForm2BottomSheetGroupBinding extends ViewDataBinding {
    protected ItemForm2BottomSheetGroupBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemForm2BottomSheetGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_form2_bottom_sheet_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the tree with no parent; the caller attaches the root later.
     */
    public static ItemForm2BottomSheetGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an inflated bottom-sheet group layout, since the layout id
     * selects the binding.
     */
    public static ItemForm2BottomSheetGroupBinding bind(View view) {
        return (ItemForm2BottomSheetGroupBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_form2_bottom_sheet_group);
    }
}
