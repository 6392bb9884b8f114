/*
 * Declares the binding type for the toolbar_product_detail layout and its static factories.
 * ToolbarProductDetailBindingImpl extends it. inflate and bind both look up the layout through
 * DataBindingUtil's default component, and the short inflate passes no parent and does not attach.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ToolbarProductDetailBinding extends ViewDataBinding {
    /**
     * localFieldCount is the number of observable fields tracked; the subclass passes 0.
     */
    protected ToolbarProductDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * When attachToRoot is false, root is used only for layout params and the inflated view stays
     * unattached.
     */
    public static ToolbarProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_product_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarProductDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Works only on a view inflated from toolbar_product_detail, so that the library maps it to
     * this type before the cast.
     */
    public static ToolbarProductDetailBinding bind(View view) {
        return (ToolbarProductDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_product_detail);
    }
}
