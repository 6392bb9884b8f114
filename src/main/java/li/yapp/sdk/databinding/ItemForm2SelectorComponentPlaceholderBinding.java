/*
 * Abstract data binding for the item_form2_selector_component_placeholder layout, which exposes no
 * child views or variables. Both inflate overloads and bind go through the data binding library
 * with the default component, and the object returned is whatever concrete binding the library has
 * registered for this layout id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ItemForm2SelectorComponentPlaceholderBinding extends ViewDataBinding {
    protected ItemForm2SelectorComponentPlaceholderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemForm2SelectorComponentPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_form2_selector_component_placeholder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemForm2SelectorComponentPlaceholderBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and the caller must add
        // it to a parent.
        return inflate(inflater, null, false);
    }

    public static ItemForm2SelectorComponentPlaceholderBinding bind(View view) {
        return (ItemForm2SelectorComponentPlaceholderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_form2_selector_component_placeholder);
    }
}
