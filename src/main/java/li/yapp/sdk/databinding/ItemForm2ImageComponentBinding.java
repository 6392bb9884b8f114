/*
 * Entry points for the item_form2_image_component layout, which exposes no child views or
 * variables, so callers use only the root. inflate creates a new tree and bind wraps an existing
 * one. Both go through ViewDataBinding with the default binding component, which selects the
 * concrete class by layout id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ItemForm2ImageComponentBinding extends ViewDataBinding {
    protected ItemForm2ImageComponentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemForm2ImageComponentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_form2_image_component, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates the tree without a parent; the caller attaches it later.
     */
    public static ItemForm2ImageComponentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an inflated image component layout, since the layout id picks
     * the binding.
     */
    public static ItemForm2ImageComponentBinding bind(View view) {
        return (ItemForm2ImageComponentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_form2_image_component);
    }
}
