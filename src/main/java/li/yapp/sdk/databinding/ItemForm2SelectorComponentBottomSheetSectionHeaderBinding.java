/*
 * Gives typed access to the item_form2_selector_component_bottom_sheet_section_header layout.
 * Callers inflate a new header tree with one of the inflate overloads or wrap an already inflated
 * view with bind. The binding exposes no child views or variables, so only the root from the base
 * class is reachable through it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ItemForm2SelectorComponentBottomSheetSectionHeaderBinding extends ViewDataBinding {
    protected ItemForm2SelectorComponentBottomSheetSectionHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Returns the binding for the inflated header layout, whether or not the tree is attached to
     * root.
     */
    public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_form2_selector_component_bottom_sheet_section_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding bind(View view) {
        return (ItemForm2SelectorComponentBottomSheetSectionHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_form2_selector_component_bottom_sheet_section_header);
    }
}
