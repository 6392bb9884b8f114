/*
 * Gives typed access to the item_form2_input_name_component layout. The static inflate methods
 * build the tree and its binding, and bind attaches a binding to an already inflated view of this
 * layout. No child views or variables are exposed, so callers work with the root view from the
 * base class.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ItemForm2InputNameComponentBinding extends ViewDataBinding {
    /**
     * localFieldCount tells the base class how many observable fields the subclass tracks. The
     * concrete class passes 0.
     */
    protected ItemForm2InputNameComponentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemForm2InputNameComponentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_form2_input_name_component, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemForm2InputNameComponentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemForm2InputNameComponentBinding bind(View view) {
        return (ItemForm2InputNameComponentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_form2_input_name_component);
    }
}
