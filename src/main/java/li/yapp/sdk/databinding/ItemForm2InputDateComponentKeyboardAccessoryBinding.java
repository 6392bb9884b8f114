/*
 * Gives typed access to the item_form2_input_date_component_keyboard_accessory layout. The inflate
 * overloads create the view tree and return its binding, and bind wraps a view already inflated
 * from the same layout. The class exposes no child views, so the binding serves mainly to hold and
 * locate the layout's root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ItemForm2InputDateComponentKeyboardAccessoryBinding extends ViewDataBinding {
    protected ItemForm2InputDateComponentKeyboardAccessoryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * With attachToRoot true the inflated tree is added to root. The value returned is always the
     * binding for the inflated layout, never for the parent.
     */
    public static ItemForm2InputDateComponentKeyboardAccessoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_form2_input_date_component_keyboard_accessory, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemForm2InputDateComponentKeyboardAccessoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemForm2InputDateComponentKeyboardAccessoryBinding bind(View view) {
        return (ItemForm2InputDateComponentKeyboardAccessoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_form2_input_date_component_keyboard_accessory);
    }
}
